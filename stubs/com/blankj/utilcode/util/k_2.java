// Stand-in for com.blankj.utilcode.util.k_2 (blankj utilcode's GsonUtils under its obfuscated name).
package com.blankj.utilcode.util;

public final class k_2 {

    private k_2() {
    }

    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }

    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }
}
