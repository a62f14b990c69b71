/*
 * Holds the app and device properties a report carries, all null until set.
 */
package sdk;

public class AppProperties {
    public String romVersion;
    public String emuiVersion;
    public String mcc;
    public String mnc;
    public String packageName;
    public String appVersion;
    public String channel;
    public String oaidTrackingFlag;
}
