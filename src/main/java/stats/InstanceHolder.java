/*
 * Process-wide holder of the current instance; volatile, so every thread sees updates.
 */
package stats;

public final class InstanceHolder {
    public static final InstanceHolder current = new InstanceHolder();
    public volatile AnalyticsInstance instance;
}
