// Stand-in for the HMS base library's object helpers (com.huawei.hms.common.internal.Objects), which no
// registry serves: null-safe equality and a hash of several values.
package com.huawei.hms.common.internal;

import java.util.Arrays;

public final class Objects {
    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hashCode(Object... values) {
        return Arrays.hashCode(values);
    }
}
