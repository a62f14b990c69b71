// Stand-in for the ByteDance component logger (com.bytedance.sdk.component.utils.v_2), which no registry
// serves: logs a swallowed throwable.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class v_2 {
    public static void b(Throwable throwable) {
        Log.w("ByteDanceSdk", throwable);
    }
}
