/*
 * Holds a device's ids; each starts as "" rather than null.
 */
package sdk;

public class DeviceIds {
    public String androidId = "";
    public String oaid = "";
    public String uuid = "";
    public String upid = "";
    public String imei = "";
    public String sn = "";
    public String udid = "";
}
