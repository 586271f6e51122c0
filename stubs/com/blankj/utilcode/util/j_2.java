// Stand-in for com.blankj.utilcode.util.j_2 (blankj utilcode's FragmentUtils under its obfuscated name).
// Adds run at once, so the fragment's view exists when the call returns in a started host.
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class j_2 {

    /** Operation codes of b(). */
    static final int OP_SHOW = 2;
    static final int OP_HIDE = 4;

    private j_2() {
    }

    /** Adds the fragment into the container; the first flag (if given) puts it on the back stack. */
    public static void a(FragmentManager manager, Fragment fragment, int containerId, boolean... addToBackStack) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack != null && addToBackStack.length > 0 && addToBackStack[0]) {
            ft.addToBackStack(fragment.getClass().getName());
        }
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    /** Shows (2) or hides (4) the fragments in the given transaction and commits it. */
    public static void b(int op, FragmentManager manager, FragmentTransaction ft, Fragment... fragments) {
        for (Fragment f : fragments) {
            if (op == OP_SHOW) {
                ft.show(f);
            } else if (op == OP_HIDE) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }
}
