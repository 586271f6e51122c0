// Stand-in for com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig (bytedance mediation SDK init settings).
package com.bytedance.msdk.adapter.gdt.base.config;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;

public class MediationInitConfig {
    private BaseFunction initCallback;

    public MediationInitConfig(BaseFunction initCallback) {
        this.initCallback = initCallback;
    }

    public BaseFunction getInitCallback() {
        return initCallback;
    }
}
