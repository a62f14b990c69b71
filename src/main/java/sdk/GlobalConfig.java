/*
 * Holds the settings shared by every tag in public mutable fields, each null until set.
 */
package sdk;

import android.content.Context;

/**
 * Values shared by every tag: the app, its public keys and cached device properties.
 */
public class GlobalConfig {
    /**
     * Read by ConfigLookup.getContext.
     */
    public Context context;
    /**
     * Read by ConfigLookup.getAppId.
     */
    public String appId;
    // The app version sent with each report.
    public String serverUrl;
    public String packageName;
    public String publicKeyVersion;
    public String publicKeyMaint;
    public String publicKeyOper;
    public String publicKeyTimeInterval;
    public String publicKeyTimeLast;
    public String channel;
    public String emuiVersion;
    public String mcc;
    public String mnc;
}
