// Stand-in for gdt.GdtInitAdapter (bytedance mediation SDK's GDT glue): keeps the mediation init config whose callback gets dialog clicks.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public final class GdtInitAdapter {
    public MediationInitConfig initConfig;
}
