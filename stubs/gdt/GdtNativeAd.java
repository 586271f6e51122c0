// Stand-in for gdt.GdtNativeAd (bytedance mediation SDK's GDT glue): a GDT native ad; click and show events go to its event listener.
package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;

public final class GdtNativeAd {
    public BaseFunction eventListener;

    public void notifyOnClickAd() {
        notify(60004);
    }

    public void notifyOnShowAd() {
        notify(60009);
    }

    private void notify(int code) {
        if (eventListener == null) return;
        SparseArray array = new SparseArray();
        com.bytedance.android.openliveplugin.a_2.i(code, array, -99999987, -99999985, Void.class);
        eventListener.apply(array);
    }
}
