// Stand-in for com.blankj.utilcode.util.FileUtils (blankj utilcode).
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes a file, or a directory with its contents; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File c : children) {
                    if (!delete(c)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }
}
