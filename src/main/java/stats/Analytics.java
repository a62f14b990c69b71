/*
 * Static access to the current AnalyticsInstance, read from InstanceHolder on every call.
 */
package stats;

public final class Analytics {
    public static AnalyticsInstance instance;

    // The current instance, also kept in instance; null before initSdk.
    public static AnalyticsInstance getInstance() {
        instance = InstanceHolder.current.instance;
        return instance;
    }
}
