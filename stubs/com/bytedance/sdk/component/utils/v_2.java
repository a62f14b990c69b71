// Stand-in for the ByteDance component logger (com.bytedance.sdk.component.utils.v_2), which no registry
// serves: logs a swallowed throwable and records it.
package com.bytedance.sdk.component.utils;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class v_2 {
    public static final List<Throwable> logged = new CopyOnWriteArrayList<>();

    public static void b(Throwable throwable) {
        Log.w("ByteDanceSdk", throwable);
        logged.add(throwable);
    }
}
