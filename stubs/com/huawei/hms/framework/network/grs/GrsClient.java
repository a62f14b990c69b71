// Stand-in for the HMS GRS client (com.huawei.hms.framework.network.grs.GrsClient), which no registry
// serves: looks a service's URL up in the routes of the app's settings ("" when there is none).
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public class GrsClient {
    private final Context context;

    public GrsClient(Context context, GrsBaseInfo baseInfo) {
        this.context = context;
    }

    public String synGetGrsUrl(String serviceName, String key) {
        return GrsRoutes.url(context, serviceName, key);
    }
}
