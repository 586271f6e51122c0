package com.valtaza.idiom.lib.model.util;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.SPUtils;

/**
 * The idiom module's preference store (file "idiom"): key_module_version, key_idiom_pj_pass,
 * key_idiom_err_pass. MmkvUtil and the d.j.b.a.h.d helpers are other names of this one store.
 */
public class IdiomSpUtil {

    public static final String SP_NAME = "idiom";

    public static final SPUtils spUtils = SPUtils.getInstance(SP_NAME);

    public static final IdiomSpUtil instance = new IdiomSpUtil();

    public final SharedPreferences sp = spUtils.sp;

    private IdiomSpUtil() {
    }
}
