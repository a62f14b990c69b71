package net.galsalio;

import java.util.HashMap;

// Record for a domain holding a map of counts
public final class HostRecord {
    public final String domain;
    // time in milliseconds, used to expire the record
    public final long timestamp;
    /**
     * Starts empty for each record.
     */
    public final HashMap counts;

    /**
     * The flush compares timestamp to the current time to expire the record.
     */
    public HostRecord(String domain, long timestamp) {
        this.domain = domain;
        this.timestamp = timestamp;
        this.counts = new HashMap();
    }
}
