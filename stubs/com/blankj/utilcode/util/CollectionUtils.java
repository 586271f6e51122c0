// Stand-in for com.blankj.utilcode.util.CollectionUtils (blankj utilcode).
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.Collections;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The array as a list. */
    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... array) {
        ArrayList<E> list = new ArrayList<>();
        if (array != null) {
            Collections.addAll(list, array);
        }
        return list;
    }
}
