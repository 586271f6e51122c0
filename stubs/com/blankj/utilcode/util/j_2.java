// Stand-in for com.blankj.utilcode.util.j_2 (blankj utilcode's FragmentUtils show/hide step under a shortened
// name; the library's own is private, so the short name stays).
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
