// Stand-in for mediation.MediationLoader (bytedance mediation SDK's GDT glue): a mediation ad loader: its bidding kind and the callback that gets the load result.
package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;

public final class MediationLoader {
    public boolean clientBidding;
    public boolean multiBidding;
    public BaseFunction loadCallback;

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    /** Reports success (60000) with the bridge under 50005 and its ad callback under 50015. */
    public void notifyAdSuccess(MediationAdBridge bridge, BaseFunction ad) {
        if (loadCallback == null) return;
        SparseArray<Object> array = new SparseArray<>();
        array.put(-99999987, 60000);
        array.put(50005, bridge);
        array.put(50015, ad);
        loadCallback.apply(array);
    }

    /** Reports failure (60001) with the code under 8014 and the message under 8015. */
    public void notifyAdFailed(int code, String message) {
        if (loadCallback == null) return;
        SparseArray<Object> array = new SparseArray<>();
        array.put(-99999987, 60001);
        array.put(8014, code);
        array.put(8015, message);
        loadCallback.apply(array);
    }
}
