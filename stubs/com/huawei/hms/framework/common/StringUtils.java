// Stand-in for the HMS framework string helpers (com.huawei.hms.framework.common.StringUtils), which no
// registry serves.
package com.huawei.hms.framework.common;

import java.util.Locale;

public class StringUtils {
    public static String toLowerCase(String str) {
        return str == null ? null : str.toLowerCase(Locale.ENGLISH);
    }

    public static boolean stringToBoolean(String str, boolean defaultValue) {
        if ("true".equalsIgnoreCase(str)) {
            return true;
        }
        return "false".equalsIgnoreCase(str) ? false : defaultValue;
    }
}
