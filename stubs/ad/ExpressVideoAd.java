// Stand-in for ad.ExpressVideoAd (bytedance mediation SDK's GDT glue): a video ad whose events go to its callback.
package ad;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;

public final class ExpressVideoAd {
    public BaseFunction callback;

    /** Sends the click event (60004) to the callback, if any. */
    public void notifyClick() {
        if (callback == null) return;
        SparseArray array = new SparseArray();
        com.bytedance.android.openliveplugin.a_2.i(60004, array, -99999987, -99999985, Void.class);
        callback.apply(array);
    }
}
