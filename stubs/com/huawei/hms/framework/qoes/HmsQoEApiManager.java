// Stand-in for the HMS QoE kit (com.huawei.hms.framework.qoes.HmsQoEApiManager), which no registry
// serves. The QoE metrics come from the vendor's wireless service, which this device does not have:
// a request yields no metrics.
package com.huawei.hms.framework.qoes;

import java.util.Map;

public class HmsQoEApiManager {
    private static final HmsQoEApiManager INSTANCE = new HmsQoEApiManager();

    public static HmsQoEApiManager getInstance() {
        return INSTANCE;
    }

    public Map<String, Integer> requestNQoEMetrics(String bundle) {
        return null;
    }
}
