/*
 * Told by App when the server config arrives; onMessage is optional.
 */
package melrelor.speed;

public interface ConfigUpdateHandler {
    void onConfigUpdated();

    default void onMessage(String msg, int type) {
    }
}
