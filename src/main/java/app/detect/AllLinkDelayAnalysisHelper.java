/*
 * Builds trace header values that pair a name with a wall-clock stamp, prefixed by the request's
 * trace id if it has one; one shared Config holds the switch.
 */
package app.detect;

import java.util.List;
import java.util.Map;

/**
 * All-link delay analysis: stamps requests with the time they leave the kit, tied to their trace id.
 */
public final class AllLinkDelayAnalysisHelper {

    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static long nowTime() {
        return System.currentTimeMillis();
    }

    /**
     * The trace header value: "name=time", after "trace-id=id;" when the request carries a trace-id header.
     */
    public static String buildValue(String name, long time, Map<String, List<String>> headers) {
        // For name "send", time 42 and headers {"Trace-Id": ["abc", "def"]}, the result is
        // "trace-id=abc;send=42": keys match ignoring case and only the first value counts.
        String stamp = name + "=" + time;
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if ("trace-id".equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                return "trace-id=" + header.getValue().get(0) + ";" + stamp;
            }
        }
        return stamp;
    }

    /**
     * Whether the analysis runs; off unless switched on.
     */
    public static final class Config {
        public volatile boolean enabled;
    }
}
