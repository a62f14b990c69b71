/*
 * Mutable container for one report's parts; only key is fixed at construction, and
 * globalProperties starts as "" rather than null.
 */
package sdk;

import java.util.List;

/**
 * The parts of one report; key is the session secret the events are encrypted with.
 */
public class ReportPayload {
    public ReportHeader header;
    public DeviceIds deviceInfo;
    public AppProperties properties;
    public String globalProperties = "";
    public List<Event> events;
    public final String key;

    public ReportPayload(String secretKey) {
        this.key = secretKey;
    }
}
