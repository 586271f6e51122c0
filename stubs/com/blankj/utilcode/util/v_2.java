// Stand-in for com.blankj.utilcode.util.v_2 (blankj utilcode's PermissionUtils under its obfuscated name):
// the request in progress and the permissions it still has to ask.
package com.blankj.utilcode.util;

import java.util.LinkedHashSet;
import java.util.Set;

public final class v_2 {

    /** The request in progress, or null. */
    public static v_2 j;

    /** The permissions still to request. */
    public final Set<String> f_3 = new LinkedHashSet<>();
}
