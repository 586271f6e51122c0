package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** Mediation bridge of a GDT full-screen video; its events go to mGMAd. */
public final class FullVideoAdBridge extends MediationBaseAdBridge {
}
