/*
 * Holds the fields of one translation analytics event and turns them into the two forms
 * HaEventReporter needs. toBundle gives a Bundle of app identity used to build AppInfo. toMap
 * gives an ordered string map of the event fields that is merged into the report.
 * HaEventReporter.updateEvent writes the public fields, and the prepare hooks here do nothing, so
 * a report sends only what these fields hold.
 */
package app.translate.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.LinkedHashMap;

import analytics.AnalyticsEvent;
import core.AppContext;
import core.AppSetting;
import util.CountryResolver;
import log.Logger2;

/**
 * It is an analytic event.
 */
public final class TranslateEventInfo extends AnalyticsEvent {
    /**
     * The times are epoch milliseconds from System.currentTimeMillis, and costTime is the
     * difference between startTime and the moment id 3 was recorded.
     */
    public String sourceLanguage;
    public String destLanguage;
    public long startTime;
    public long endTime;
    public int charNum;
    public int costTime;
    public String result;
    public String resultDetail;

    @Override
    public Bundle toBundle() {
        String metadataString = "defaultValue";
        try {
            // If the package lookup fails, metadataString keeps "defaultValue".
            metadataString = AppContext.getInstance().context.getPackageManager()
                    .getApplicationInfo(AppContext.getInstance().context.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString("com.huawei.hms.client.service.name:mlkittranslate", "defaultValue");
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.info("getMetadata PackageManager.NameNotFoundExp");
        }
        AppContext appContext = AppContext.getInstance();
        Context context = appContext.context;
        Bundle bundle = new Bundle();
        AppSetting setting = appContext.appSetting;
        // Without a setting, only apiName and the metadata entry are written, so appid, package
        // name and country code are missing from the bundle.
        if (setting != null) {
            bundle.putString("appid", setting.appId);
            bundle.putString("appName", getAppName(context));
            bundle.putString("packageName", setting.packageName);
            bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", setting.serviceVersion);
            bundle.putBoolean("openHa", setting.openHa);
            bundle.putString("countryCode", new CountryResolver(context).countryCode);
        } else {
            Logger2.warn("APP setting is null.");
        }
        bundle.putString("apiName", "MLKitTranslate-MLKitTranslate");
        // This put uses the same key as the serviceVersion put above, so the manifest value
        // replaces it whenever a setting exists.
        bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", metadataString);
        return bundle;
    }

    /**
     * Reads the application label; logs the failure and returns an empty string if it can not be read.
     */
    private static String getAppName(Context context) {
        // The message is chosen by exception type and logged once after the try; a successful read
        // returns before anything is logged.
        String errorMessage = "readManifest Exception";
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo
                    .loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            errorMessage = "PackageManager NameNotFoundException";
        } catch (Resources.NotFoundException e) {
            errorMessage = "Resources NotFoundException";
        } catch (Exception e) {
            // any other failure keeps the generic message
        }
        Logger2.info(errorMessage);
        return "";
    }

    /**
     * The api name that is sent is the literal HaEventReporter puts next to this call.
     */
    @Override
    public void prepareApiName() {
    }

    @Override
    public LinkedHashMap<String, String> toMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sourceLanguage", this.sourceLanguage);
        map.put("destLanguage", this.destLanguage);
        // A zero is sent as an empty string, so an unset start time, end time, count or cost
        // appears blank rather than "0". String fields are put as they are and may be null.
        map.put("startTime", this.startTime == 0 ? "" : String.valueOf(this.startTime));
        map.put("endTime", this.endTime == 0 ? "" : String.valueOf(this.endTime));
        map.put("charNum", this.charNum == 0 ? "" : String.valueOf(this.charNum));
        map.put("costTime", this.costTime == 0 ? "" : String.valueOf(this.costTime));
        map.put("result", this.result);
        map.put("resultDetail", this.resultDetail);
        return map;
    }

    /**
     * This hook and those below do nothing, so the values placed around their calls in reportEvent
     * are the ones sent.
     */
    @Override
    public void prepareReport() {
    }

    @Override
    public void prepareApkVersion() {
    }

    @Override
    public void prepareModuleName() {
    }

    @Override
    public void prepareModuleVersion() {
    }
}
