/*
 * Mutable settings of one tag and report type; the strings start as "" except globalProperties,
 * which starts null, and every id switch starts false.
 */
package sdk;

/**
 * Settings of one report type of one tag: where reports go and which ids they may carry.
 */
public class ServiceConfig {
    public String collectUrl = "";
    public String channel = "";
    public String upid = "";
    public String oaid = "";
    public String oaidTrackingFlag = "";
    public String globalProperties;
    public boolean uuidEnabled;
    public boolean mccMncEnabled;
    public boolean imeiEnabled;
    public boolean udidEnabled;
    public boolean snEnabled;
}
