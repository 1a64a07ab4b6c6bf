/*
 * Formats byte counts and deletes files, summing the bytes that deleting freed.
 */
package melrelor.speed.utils;

import java.io.File;
import java.util.Locale;

public class StorageUtil {

    /** Bytes as B, KB, MB or GB, with one decimal above B. */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        // The unit is the whole power of 1024, capped at GB. For 1536, log base 1024 is about
        // 1.06, so the unit is 1 and the text is 1.5KB.
        int unit = Math.min((int) (Math.log(size) / Math.log(1024)), 3);
        return String.format(Locale.US, "%.1f%cB", size / Math.pow(1024, unit), "KMG".charAt(unit - 1));
    }

    /** Deletes file, or a folder with all it holds; returns the bytes freed. */
    public static long delete(File file) {
        // listFiles gives null for a plain or missing file. Its length is read before deleting and
        // counted only if the delete succeeds. A folder's own entry adds nothing to the total.
        File[] children = file.listFiles();
        if (children == null) {
            long length = file.length();
            return file.delete() ? length : 0;
        }
        long size = 0;
        for (File child : children) {
            size += delete(child);
        }
        file.delete();
        return size;
    }
}
