/*
 * Carries the app's facts in one analytics report.
 */
package ha;

/** The app facts an analytics report carries. */
public final class AppInfo {
    /**
     * Public mutable fields, null until set.
     */
    public String packageName;
    public String appId;
    public String appName;
    public String version;
    public String countryCode;
}
