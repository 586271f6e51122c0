// Stand-in for com.blankj.utilcode.util.FragmentUtils (blankj utilcode).
// Adds run at once, so the fragment's view exists when the call returns in a started host.
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Adds the fragment into the container; the first flag (if given) puts it on the back stack. */
    public static void add(FragmentManager manager, Fragment fragment, int containerId, boolean... addToBackStack) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack != null && addToBackStack.length > 0 && addToBackStack[0]) {
            ft.addToBackStack(fragment.getClass().getName());
        }
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }
}
