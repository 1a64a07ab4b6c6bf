/*
 * Counts whole elapsed days, truncating: three days and one minute ago gives 3.
 */
package melrelor.speed.utils;

public class DateUtils {

    /** Whole days from time (milliseconds) to now. */
    public static int daysSince(long time) {
        return (int) ((System.currentTimeMillis() - time) / (24 * 60 * 60 * 1000L));
    }
}
