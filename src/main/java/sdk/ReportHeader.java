/*
 * Holds the fields of one report's header as strings; unset fields are null.
 */
package sdk;

public class ReportHeader {
    public String cipher;
    public String appId;
    public String serviceTag;
    public String requestId;
    public String serviceId;
    public String timestamp;
    public String hmac;
}
