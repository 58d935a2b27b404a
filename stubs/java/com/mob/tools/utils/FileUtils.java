/*
 * Stand-in for com.mob.tools.utils.FileUtils of MobTools (not served): the file deletion the app
 * uses.
 */
package com.mob.tools.utils;

import java.io.File;

public class FileUtils {

    private FileUtils() {
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    /**
     * Deletes the file, or the folder with all it holds. Never throws; false when something is
     * left.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        boolean deleted = true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleted &= deleteFile(child);
            }
        }
        try {
            return file.delete() && deleted;
        } catch (SecurityException e) {
            return false;
        }
    }
}
