// Stand-in for the HMS analytics reporter (com.huawei.hms.support.hianalytics.HiAnalyticsUtils), which no
// registry serves: a plain stand-in that sends no event and logs each one once logging is enabled.
package com.huawei.hms.support.hianalytics;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;

public class HiAnalyticsUtils {
    private static final HiAnalyticsUtils INSTANCE = new HiAnalyticsUtils();
    private boolean logEnabled;

    public static HiAnalyticsUtils getInstance() {
        return INSTANCE;
    }

    public void enableLog() {
        logEnabled = true;
    }

    public void onNewEvent(Context context, String eventId, LinkedHashMap<String, String> values, int type) {
        if (logEnabled) {
            Log.i("HiAnalytics", "event " + eventId + " type " + type + ": " + values);
        }
    }
}
