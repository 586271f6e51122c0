// Stand-in for com.blankj.utilcode.util.PermissionUtils (blankj utilcode): the request in progress and the
// permissions it still has to ask (the library keeps both private; here under shortened names), and the
// rationale's "should request" callback.
package com.blankj.utilcode.util;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PermissionUtils {

    /** The request in progress, or null. */
    public static PermissionUtils j;

    /** The permissions still to request. */
    public final Set<String> f_3 = new LinkedHashSet<>();

    public interface OnRationaleListener {

        interface ShouldRequest {
            /** true: go on and request; false: give up. */
            void again(boolean again);
        }
    }
}
