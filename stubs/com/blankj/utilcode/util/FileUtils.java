// Stand-in for com.blankj.utilcode.util.FileUtils (blankj utilcode).
package com.blankj.utilcode.util;

import java.io.File;
import java.util.ArrayList;

public final class FileUtils {

    private FileUtils() {
    }

    /** The files directly in a directory, as the ArrayList its callers keep; empty when it is missing. */
    public static ArrayList<File> listFilesInDir(String dirPath) {
        ArrayList<File> list = new ArrayList<>();
        File dir = getFileByPath(dirPath);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                list.add(f);
            }
        }
        return list;
    }

    /** Renames a file within its folder; false when it is missing or the new name is taken. */
    public static boolean rename(File file, String newName) {
        if (file == null || !file.exists() || newName == null || newName.trim().isEmpty()) {
            return false;
        }
        if (newName.equals(file.getName())) {
            return true;
        }
        File target = new File(file.getParent(), newName);
        return !target.exists() && file.renameTo(target);
    }

    /** The File of a path, or null for a blank path. */
    public static File getFileByPath(String path) {
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        return new File(path);
    }

    /** Deletes a file or a directory with its contents. */
    public static boolean delete(String path) {
        return delete(getFileByPath(path));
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

    /** The file name without its extension. */
    public static String getFileNameNoExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    /** The extension without the dot, or "" when there is none. */
    public static String getFileExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    public static boolean isFileExists(String path) {
        File f = getFileByPath(path);
        return f != null && f.exists();
    }
}
