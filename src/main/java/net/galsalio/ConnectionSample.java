package net.galsalio;

// A timestamped sample for a domain; once expired it is counted towards
// the reported model accuracy
public final class ConnectionSample {
    public final String domain;
    public final long timestamp;
    /**
     * Not final, so the sample can be marked accurate after it is created.
     */
    public boolean accurate;

    public ConnectionSample(long timestamp, String domain) {
        this.domain = domain;
        this.timestamp = timestamp;
        this.accurate = false;
    }
}
