/*
 * Groups stateless helpers in nested classes. Empty tests strings, lists or objects for null or
 * emptiness. Date formats epoch milliseconds in the default time zone and locale. File measures or
 * deletes a path recursively, and its public methods reject empty paths through Empty before
 * creating a java.io.File.
 */
package cn.droidlover.xdroidmvp.kit;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Small static helpers: empty checks, date formats and file operations.
 */
public final class Kits {

    private Kits() {
    }

    public static final class Empty {

        private Empty() {
        }

        /**
         * The overload is chosen from the compile-time type, so a String passed as Object goes to
         * check(Object), where an empty string does not count as empty.
         */
        public static boolean check(String s) {
            return s == null || s.length() == 0;
        }

        public static boolean check(List list) {
            return list == null || list.isEmpty();
        }

        public static boolean check(Object o) {
            return o == null;
        }
    }

    public static final class Date {

        private static final String PATTERN_YMD = "yyyy-MM-dd";
        private static final String PATTERN_YMD2 = "yyyy.MM.dd";

        private Date() {
        }

        public static String getYmd(long millis) {
            // A new SimpleDateFormat is made on each call because instances are not thread-safe.
            return new SimpleDateFormat(PATTERN_YMD, Locale.getDefault()).format(new java.util.Date(millis));
        }

        public static String getYmd2(long millis) {
            return new SimpleDateFormat(PATTERN_YMD2, Locale.getDefault()).format(new java.util.Date(millis));
        }
    }

    public static final class File {

        private File() {
        }

        /**
         * Deletes a file, or a directory with its contents. False for an empty path or when
         * nothing was deleted.
         */
        public static boolean deleteFile(String path) {
            if (Empty.check(path)) {
                return false;
            }
            return delete(new java.io.File(path));
        }

        /**
         * Size in bytes of a file, or of all files under a directory; 0 when it does not exist.
         */
        public static long getFileSize(String path) {
            if (Empty.check(path)) {
                return 0;
            }
            return size(new java.io.File(path));
        }

        /**
         * listFiles can return null for an unreadable directory, which then counts as 0.
         */
        static long size(java.io.File file) {
            if (!file.exists()) {
                return 0;
            }
            if (file.isFile()) {
                return file.length();
            }
            long total = 0;
            java.io.File[] children = file.listFiles();
            if (children != null) {
                for (java.io.File child : children) {
                    total += size(child);
                }
            }
            return total;
        }

        static boolean delete(java.io.File file) {
            if (!file.exists()) {
                return false;
            }
            // Children are deleted first because a non-empty directory cannot be deleted. Their
            // results are ignored.
            if (file.isDirectory()) {
                java.io.File[] children = file.listFiles();
                if (children != null) {
                    for (java.io.File child : children) {
                        delete(child);
                    }
                }
            }
            // The result reflects only the top-level delete.
            return file.delete();
        }
    }
}
