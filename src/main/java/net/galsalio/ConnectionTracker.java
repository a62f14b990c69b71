/*
 * Collects connection samples, open host records and real-request counters between flushes, and
 * queues the expired records that hold related domains.
 */
package net.galsalio;

import java.util.ArrayList;
import java.util.List;

/**
 * Domain-relation stats between two flushes: the samples taken (oldest first), the open host
 * records, the relations of expired records waiting for the model store, and the real-request hit
 * counters.
 */
public final class ConnectionTracker {
    /**
     * Fixed at construction.
     */
    public final long expiryMillis;
    /**
     * The only list that can be replaced wholesale; none of these lists is synchronized.
     */
    public List<ConnectionSample> samples = new ArrayList<>();
    public final List<HostRecord> hostRecords = new ArrayList<>();
    public final List<HostRecord> pendingRelations = new ArrayList<>();
    public int realRequestCount;
    public int realRequestHitCount;

    public ConnectionTracker(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }

    // An expired record that counted related domains becomes a relation for the model store
    public void onRecordExpired(HostRecord record) {
        // A record with no counted domains is dropped and never reaches the store.
        if (!record.counts.isEmpty()) {
            pendingRelations.add(record);
        }
    }
}
