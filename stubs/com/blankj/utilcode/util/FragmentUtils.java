// Stand-in for com.blankj.utilcode.util.FragmentUtils (blankj utilcode).
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void add(FragmentManager manager, Fragment fragment, int containerId, boolean... addToBackStack) {
        j_2.a(manager, fragment, containerId, addToBackStack);
    }
}
