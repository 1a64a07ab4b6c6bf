/*
 * Starts the app. On create it records the first-run time once, loads the saved cleaning total,
 * and fetches the server's /config on a background thread. The parsed HomeConfig is passed to the
 * main thread, which stores it in homeConfig and tells each registered ConfigUpdateHandler.
 * hasAd() and the ad code read that shared field. The static send and open helpers carry every
 * other request, such as ad traces and feedback. Callers reach the app through the static
 * instance, so SPUtil and getChannelName work only after onCreate has set it.
 */
package melrelor.speed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import melrelor.speed.bean.HomeConfig;
import melrelor.speed.utils.SPUtil;

public class App extends Application {
    public static App instance;
    public static HomeConfig homeConfig;
    /** Bytes cleaned so far, saved under "clean_rubbish_sum". */
    public static long cleanRubbishSum;
    /**
     * Feature codes, in the order of MainActivity.FEATURE_NAMES; a code's index here picks its
     * name.
     */
    public static final int[] warnTypes = {0, 1, 11, 12, 13, 14};
    /** Told when the config arrives; held weakly, so only live handlers are told. */
    public static final Set<ConfigUpdateHandler> configUpdateHandlers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SPUtil calls below, because they reach the preferences through this
        // instance.
        instance = this;
        // No stored value comes back as the 0L default, so the time is written only on the first
        // run of an install.
        if ((long) SPUtil.get("first_run_time", 0L) == 0L) {
            SPUtil.put("first_run_time", System.currentTimeMillis());
        }
        cleanRubbishSum = (long) SPUtil.get("clean_rubbish_sum", 0L);
        new Thread(() -> {
            try (InputStream in = open(getServer() + "/config", null).getInputStream()) {
                HomeConfig config = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), HomeConfig.class);
                // The field write and the handler loop both run on the main thread, which is also
                // where MainActivity adds handlers, so the unsynchronized WeakHashMap set is used
                // from one thread here and handlers may update views.
                new Handler(Looper.getMainLooper()).post(() -> {
                    homeConfig = config;
                    for (ConfigUpdateHandler handler : configUpdateHandlers) {
                        handler.onConfigUpdated();
                    }
                });
            } catch (IOException e) {
                // No config: no ads.
            }
        }).start();
    }

    /** The system property "app.server", or the app server's own address. */
    public static String getServer() {
        return System.getProperty("app.server", "http://app.example:8286");
    }

    public static boolean hasAd() {
        return homeConfig != null && homeConfig.ad_switch;
    }

    public static void sendAdEventUrl(String url) {
        // A slot may leave a trace out; a null or empty URL sends nothing.
        if (!TextUtils.isEmpty(url)) {
            send(url, null);
        }
    }

    /** Requests url off the main thread. */
    public static void send(String url, String body) {
        new Thread(() -> {
            try {
                // Asking for the response code makes the connection actually send the request; any
                // failure is dropped.
                open(url, body).getResponseCode();
            } catch (IOException ignored) {
            }
        }).start();
    }

    /** A GET of url, or a POST of a non-null body. */
    public static HttpURLConnection open(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (body != null) {
            // setDoOutput(true) makes HttpURLConnection send a POST. The body is written as UTF-8,
            // and the stream is closed before the connection is returned. Without a body, nothing
            // is sent until the caller reads from the connection, which then makes a GET.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection;
    }

    /** The manifest's meta-data "CHANNEL". */
    public static String getChannelName() {
        try {
            return instance.getPackageManager().getApplicationInfo(instance.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
