// Stand-in for ad.NativeAdLoader (bytedance mediation SDK's GDT glue): loads native ads; results go to loadCallback.
package ad;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.comm.util.AdError;

public final class NativeAdLoader {
    public BaseFunction loadCallback;

    /** Reports a failed load (status 60001, error under 50006) to the load callback, if any. */
    public static void notifyLoadFail(NativeAdLoader loader, AdError adError) {
        if (loader.loadCallback == null) return;
        SparseArray array = new SparseArray();
        array.put(-99999987, 60001);
        array.put(-99999985, null);
        array.put(50006, new AdErrorWrapper(adError));
        loader.loadCallback.apply(array);
    }
}
