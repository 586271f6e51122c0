// Stand-in for mediation.FullVideoAdBridge (bytedance mediation SDK's GDT glue): mediation bridge of a GDT full-screen video; its events go to mGMAd.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public final class FullVideoAdBridge extends MediationBaseAdBridge {
}
