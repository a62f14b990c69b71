/*
 * Sends one IP-model run's statistics to HiAnalytics as a single event.
 */
package net.galsalio;

import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Reports the statistics of one IP model run as a HiAnalytics event.
 */
public final class ReportTask implements Runnable {
    private final HashMap data;

    public ReportTask(HashMap data) {
        this.data = data;
    }

    @Override
    public void run() {
        // The map is copied when the task runs, not when it is built, so changes made to data
        // before then are reported. Entries are treated as strings. The event id is
        // "networkkit_ai".
        HianalyticsHelper.getInstance().onEvent(new LinkedHashMap<String, String>(data), "networkkit_ai");
    }
}
