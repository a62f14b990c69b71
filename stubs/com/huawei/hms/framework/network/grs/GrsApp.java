// Stand-in for the HMS GRS app info (com.huawei.hms.framework.network.grs.GrsApp), which no registry
// serves: the issue country is the settings' "grs.issue_country", else the locale's country.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import java.util.Locale;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getIssueCountryCode(Context context) {
        return GrsRoutes.get(context, "grs.issue_country", Locale.getDefault().getCountry());
    }
}
