// Plain stand-in for the HMS network kit's AI policy (com.huawei.hms.network.ai.AIPolicyService), which no
// registry serves: AI features are on only when a caller has switched them on.
package com.huawei.hms.network.ai;

public class AIPolicyService {
    private static volatile boolean aiEnable;

    public static boolean isAiEnable() {
        return aiEnable;
    }

    public static void setAiEnable(boolean enable) {
        aiEnable = enable;
    }
}
