package gdt;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/** GDT init adapter: keeps the mediation init config whose callback gets dialog clicks. */
public final class GdtInitAdapter {
    public MediationInitConfig initConfig;
}
