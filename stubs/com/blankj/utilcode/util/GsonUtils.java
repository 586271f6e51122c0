// Stand-in for com.blankj.utilcode.util.GsonUtils (blankj utilcode) on the served Gson jar.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class GsonUtils {

    static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
