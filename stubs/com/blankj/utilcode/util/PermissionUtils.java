// Stand-in for com.blankj.utilcode.util.PermissionUtils (blankj utilcode): its result callback type.
package com.blankj.utilcode.util;

import java.util.List;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public interface SingleCallback {
        void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied);
    }
}
