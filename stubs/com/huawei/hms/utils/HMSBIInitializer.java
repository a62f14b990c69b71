// Stand-in for the HMS analytics initializer (com.huawei.hms.utils.HMSBIInitializer), which no registry
// serves: a plain stand-in whose initialisation does nothing.
package com.huawei.hms.utils;

import android.content.Context;

public class HMSBIInitializer {
    private static HMSBIInitializer instance;

    public static synchronized HMSBIInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new HMSBIInitializer();
        }
        return instance;
    }

    public void initBI() {
    }
}
