// Stand-in for the HMS framework I/O helpers (com.huawei.hms.framework.common.IoUtils), which no registry
// serves: closes a resource, ignoring a null one and a failure to close.
package com.huawei.hms.framework.common;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Logger.w("IoUtils", "close fail", e);
        }
    }
}
