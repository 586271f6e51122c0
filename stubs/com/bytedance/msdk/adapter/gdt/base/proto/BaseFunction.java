// Stand-in for com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction (bytedance mediation SDK): the callback that takes a keyed result array.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public interface BaseFunction {
    Object apply(SparseArray<Object> data);
}
