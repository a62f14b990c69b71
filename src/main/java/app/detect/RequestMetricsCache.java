/*
 * One shared queue that keeps at most the ten newest records; each add appends, then drops from
 * the head until ten remain, so the eleventh add removes the first record.
 */
package app.detect;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The metrics of the most recent finished requests, oldest first.
 */
public final class RequestMetricsCache {

    public static final RequestMetricsCache INSTANCE = new RequestMetricsCache();

    private static final int MAX_RECORDS = 10;

    public final Queue<RequestMetricsRecord> records = new ConcurrentLinkedQueue<>();

    public void add(RequestMetricsRecord record) {
        records.add(record);
        while (records.size() > MAX_RECORDS) {
            records.poll();
        }
    }
}
