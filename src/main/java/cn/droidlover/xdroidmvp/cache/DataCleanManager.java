/*
 * Handles the app's internal cache directory, and the external one only while storage is mounted.
 * It either sums file sizes recursively or deletes everything beneath these directories while
 * keeping the directories themselves. getTotalCacheSize adds the two sums and turns the byte total
 * into text with getFormatSize.
 */
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache directories (internal and external cache).
 */
public class DataCleanManager {

    /**
     * Readable total size, e.g. "0.0Byte", "12.50KB", "3.20MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (isExternalStorageMounted()) {
            // getExternalCacheDir can return null, and getFolderSize counts null as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes the contents of the internal and external cache directories.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (isExternalStorageMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory or on an I/O error. That case is
        // counted as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subdirectories are emptied first because File.delete fails on a non-empty directory.
            // Failed deletes are ignored.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * Bytes below 1 KB as "<n>.0Byte" (so an empty cache is "0.0Byte"), larger sizes in KB, MB,
     * GB or TB with two decimals.
     */
    private static String getFormatSize(double size) {
        // Example: 1536 bytes gives 1.5 KB, which is at least 1, and 0.0015 MB, which is below 1,
        // so the result is "1.50KB". 500 bytes give "500.0Byte" because size is a double.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return twoDecimals(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return twoDecimals(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return twoDecimals(gigaByte) + "GB";
        }
        return twoDecimals(teraBytes) + "TB";
    }

    private static String twoDecimals(double value) {
        // Going through Double.toString rounds the decimal text, so 1.005 becomes "1.01" instead
        // of the rounding of its binary value. toPlainString keeps exponent notation out of the
        // result.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
