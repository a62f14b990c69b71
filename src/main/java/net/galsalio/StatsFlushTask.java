/*
 * Each timer tick hands a job to TaskExecutor.instance that works on the ConnectionTracker's
 * shared fields in order. It expires old host records, pushes pending relations into the
 * domainRelation.model store, and then, if any samples exist, counts the expired and accurate
 * ones, trims them and reports the stats through ReportHelper.
 */
package net.galsalio;

import app.report.ReportHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;
import model.ModelRegistry;
import util.TextConcat;

public final class StatsFlushTask extends TimerTask {
    public final ConnectionTracker tracker;

    public final void run() {
        TaskExecutor.instance.execute(new Runnable() {
            public final void run() {
                ModelStore modelStore = ModelRegistry.instance.get("domainRelation.model");
                long now = System.currentTimeMillis();
                // Drop host records older than the expiry window
                for (int last = tracker.hostRecords.size() - 1; last >= 0; last--) {
                    // Indices run from the end, so remove(last) shifts only records already
                    // checked; onRecordExpired sees each record before it is removed.
                    if (now - tracker.hostRecords.get(last).timestamp > tracker.expiryMillis) {
                        tracker.onRecordExpired(tracker.hostRecords.get(last));
                        tracker.hostRecords.remove(last);
                    }
                }
                // Relations handed to the store are cleared right after, so each one is passed in
                // one flush only.
                modelStore.update(tracker.pendingRelations);
                tracker.pendingRelations.clear();
                // With no samples nothing is reported and the real-request counters are not reset,
                // so they keep adding up until a flush that has samples.
                if (!tracker.samples.isEmpty()) {
                    long checkTime = System.currentTimeMillis();
                    int expiredCount = 0;
                    int accurateCount = 0;
                    for (ConnectionSample connectionSample : tracker.samples) {
                        if (checkTime - connectionSample.timestamp > tracker.expiryMillis) {
                            expiredCount++;
                            if (connectionSample.accurate) {
                                accurateCount++;
                            }
                        }
                    }
                    List<ConnectionSample> samples = tracker.samples;
                    // Drops the first expiredCount samples, assuming expired ones lead the list;
                    // e.g. 5 samples, 3 expired, keeps the last 2 in a list of their own, so the
                    // dropped ones are freed.
                    tracker.samples = new ArrayList<>(samples.subList(expiredCount, samples.size()));
                    HashMap stats = TextConcat.mapOf("model_type", "domainRelation.model");
                    float accuracy = (float) accurateCount / ((float) expiredCount);
                    // Rounded to two places: 2 accurate of 3 expired gives 0.6667, times 100 is
                    // 66.67, which rounds to 67, so 0.67; the dns fields repeat the same figures.
                    stats.put("request_accuracy", String.valueOf(((float) Math.round(accuracy * 100.0f)) / 100.0f));
                    stats.put("connect_count", String.valueOf(expiredCount));
                    stats.put("dns_accuracy", String.valueOf(((float) Math.round(accuracy * 100.0f)) / 100.0f));
                    stats.put("dns_count", String.valueOf(expiredCount));
                    int realRequestCount = tracker.realRequestCount;
                    // Reported as "0" when there were no real requests; 3 hits of 4 gives 0.75.
                    stats.put("real_request_accuracy", realRequestCount == 0 ? "0" : String.valueOf(((float) Math.round((((float) tracker.realRequestHitCount) / ((float) realRequestCount)) * 100.0f)) / 100.0f));
                    ReportHelper.reportAsync(stats);
                    // Reset after reporting so the next ratio covers only requests since this
                    // flush.
                    tracker.realRequestHitCount = 0;
                    tracker.realRequestCount = 0;
                }
            }
        });
    }

    public StatsFlushTask(ConnectionTracker tracker) {
        this.tracker = tracker;
    }
}
