// Stand-in for com.blankj.utilcode.util.i_2 (blankj utilcode's FileUtils under its obfuscated name).
package com.blankj.utilcode.util;

import java.io.File;
import java.util.ArrayList;

public final class i_2 {

    private i_2() {
    }

    /** The files directly in a directory; empty when it is missing. */
    public static ArrayList<File> n(String dirPath) {
        ArrayList<File> list = new ArrayList<>();
        File dir = i(dirPath);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                list.add(f);
            }
        }
        return list;
    }

    /** Renames a file within its folder; false when it is missing or the new name is taken. */
    public static boolean p(File file, String newName) {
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
    public static File i(String path) {
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        return new File(path);
    }

    /** Deletes a file or a directory with its contents. */
    public static boolean e(String path) {
        return f(i(path));
    }

    /** Deletes a file or a directory with its contents. */
    public static boolean f(File file) {
        return FileUtils.delete(file);
    }

    /** The file name without its extension. */
    public static String k(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    /** The extension without the dot, or "" when there is none. */
    public static String j(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    public static boolean m(String path) {
        File f = i(path);
        return f != null && f.exists();
    }
}
