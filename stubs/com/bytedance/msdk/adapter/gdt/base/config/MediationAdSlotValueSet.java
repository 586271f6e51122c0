// Stand-in for com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet (bytedance mediation SDK ad slot values).
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

public class MediationAdSlotValueSet {
    public Map<String, Object> extraObject;

    public MediationAdSlotValueSet(Map<String, Object> extraObject) {
        this.extraObject = extraObject;
    }
}
