package com.valtaza.idiom.lib.model.util;

import android.content.SharedPreferences;

/**
 * The idiom preference store seen as plain SharedPreferences (see IdiomSpUtil).
 */
public final class MmkvUtil {

    public static final MmkvUtil instance = new MmkvUtil();

    public final SharedPreferences prefs = IdiomSpUtil.spUtils.sp;

    private MmkvUtil() {
    }
}
