// Stand-in for the HMS GRS static API (com.huawei.hms.framework.network.grs.GrsApi), which no registry
// serves: after grsSdkInit, looks URLs up in the routes of the app's settings ("" when there is none).
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public final class GrsApi {
    private static volatile GrsClient client;

    private GrsApi() {
    }

    public static int grsSdkInit(Context context, GrsBaseInfo baseInfo) {
        client = new GrsClient(context, baseInfo);
        return 0;
    }

    public static String synGetGrsUrl(String serviceName, String key) {
        GrsClient current = client;
        return current == null ? "" : current.synGetGrsUrl(serviceName, key);
    }
}
