// Stand-in for the HMS analytics bridge (com.huawei.hms.framework.common.hianalytics.HianalyticsHelper),
// which no registry serves: events and exceptions go, on the caller's thread, into an in-memory log of
// the most recent events (no analytics kit is on this device to send them on); callers queue their
// report tasks on its one background executor.
package com.huawei.hms.framework.common.hianalytics;

import android.content.Context;

import com.huawei.hms.framework.common.Logger;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HianalyticsHelper {
    private static final HianalyticsHelper INSTANCE = new HianalyticsHelper();
    private static final int MAX_EVENTS = 100;

    private final ExecutorService reportExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "HianalyticsHelper_report");
        thread.setDaemon(true);
        return thread;
    });
    private final Deque<LinkedHashMap<String, String>> events = new ArrayDeque<>();

    public static HianalyticsHelper getInstance() {
        return INSTANCE;
    }

    public boolean isEnableReport(Context context) {
        return context != null;
    }

    public ExecutorService getReportExecutor() {
        return reportExecutor;
    }

    public void onEvent(LinkedHashMap<String, String> data, String eventId) {
        LinkedHashMap<String, String> event = new LinkedHashMap<>(data);
        event.put("event_id", eventId);
        Logger.i("HianalyticsHelper", event);
        synchronized (events) {
            if (events.size() == MAX_EVENTS) {
                events.removeFirst();
            }
            events.addLast(event);
        }
    }

    public void reportException(Throwable throwable, String eventType) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("exception", String.valueOf(throwable));
        onEvent(data, eventType);
    }

    /** The events reported so far, oldest first. */
    public List<LinkedHashMap<String, String>> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
