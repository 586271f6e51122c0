// Stand-in for com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge (bytedance mediation SDK): holds the mediation ad callback.
package com.bytedance.msdk.adapter.gdt.base.proto;

public class MediationBaseAdBridge {
    public BaseFunction mGMAd;
}
