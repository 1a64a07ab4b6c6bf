/*
 * Reads and writes the app's private "speed" preferences through App.instance, so it works only
 * after App.onCreate.
 */
package melrelor.speed.utils;

import android.content.Context;
import android.content.SharedPreferences;

import melrelor.speed.App;

public class SPUtil {

    public static SharedPreferences getPreferences() {
        return App.instance.getSharedPreferences("speed", Context.MODE_PRIVATE);
    }

    public static void put(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    /**
     * The value comes back with the type it was stored as, which is Long for put. Callers cast it,
     * so the default should be a Long too.
     */
    public static Object get(String key, Object defaultValue) {
        Object value = getPreferences().getAll().get(key);
        return value != null ? value : defaultValue;
    }
}
