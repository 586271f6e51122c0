// Stand-in for ad.NativeAdItem (bytedance mediation SDK's GDT glue): one loaded native ad: its data, its video listener and the callback its events go to.
package ad;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdItem {
    public boolean isExpress;
    public NativeUnifiedADData adData;
    public NativeADMediaListener mediaListener;
    public BaseFunction callback;

    /** Sends the click event (60004) to the callback, if any. */
    public void notifyClick() {
        if (callback == null) return;
        SparseArray array = new SparseArray();
        com.bytedance.android.openliveplugin.a_2.i(60004, array, -99999987, -99999985, Void.class);
        callback.apply(array);
    }
}
