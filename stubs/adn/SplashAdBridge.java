// Stand-in for adn.SplashAdBridge (bytedance mediation SDK's GDT glue): forwards the events of one GDT ad to the mediation event listener.
package adn;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;

public final class SplashAdBridge {
    public BaseFunction eventListener;

    /** Sends the click event (60004) to the event listener, if any. */
    public void notifyClick() {
        if (eventListener == null) return;
        SparseArray array = new SparseArray();
        com.bytedance.android.openliveplugin.a_2.i(60004, array, -99999987, -99999985, Void.class);
        eventListener.apply(array);
    }
}
