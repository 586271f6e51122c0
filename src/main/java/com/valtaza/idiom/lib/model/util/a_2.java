package com.valtaza.idiom.lib.model.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * Short name of the idiom preference store (see IdiomSpUtil).
 */
public final class a_2 {

    public static final SPUtils a = IdiomSpUtil.spUtils;

    private a_2() {
    }
}
