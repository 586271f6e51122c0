// Stand-in for com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper (bytedance mediation SDK): wraps an inner bridge callback.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public class BridgeWrapper implements BaseFunction {
    public BaseFunction bridge;

    public BridgeWrapper(BaseFunction bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object apply(SparseArray<Object> data) {
        return bridge != null ? bridge.apply(data) : null;
    }
}
