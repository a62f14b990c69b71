// Part of the HMS GRS stand-in (com.huawei.hms.framework.network.grs), which no registry serves: routes
// come from the app's settings file in assets (mlkit_settings.properties), keys "grs.<service>.<key>"
// and "grs.issue_country"; a system property of the same name wins over the file.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

final class GrsRoutes {
    static final String SETTINGS_FILE = "mlkit_settings.properties";

    private GrsRoutes() {
    }

    static String get(Context context, String name, String defaultValue) {
        Properties file = new Properties();
        if (context != null) {
            try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
                file.load(in);
            } catch (IOException e) {
                // no settings file: only system properties and the default apply
            }
        }
        return System.getProperty(name, file.getProperty(name, defaultValue)).trim();
    }

    static String url(Context context, String serviceName, String key) {
        return get(context, "grs." + serviceName + "." + key, "");
    }
}
