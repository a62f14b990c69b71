// Stand-in for the HMS framework network helpers (com.huawei.hms.framework.common.NetworkUtil), which no
// registry serves. The LTE signal comes from the vendor's radio service, which this device does not
// have: it reports no values.
package com.huawei.hms.framework.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class NetworkUtil {
    public static Map<String, Integer> getLteSignalInfo(Context context) {
        return new HashMap<>();
    }
}
