// Stand-in for the HMS framework context holder (com.huawei.hms.framework.common.ContextHolder), which
// no registry serves: gives the running application as the app and resource context.
package com.huawei.hms.framework.common;

import android.app.ActivityThread;
import android.content.Context;

public class ContextHolder {
    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }

    public static Context getResourceContext() {
        return getAppContext();
    }
}
