/*
 * Collects the fields of a translation analytics event and posts them through HiAnalyticsUtils.
 * Callers fill the event stored under "TranslateEvent" in the events map through updateEvent with
 * step ids 0 to 5, then call reportEvent. reportEvent makes sure HaManager has a transaction id,
 * refreshes its app info, sets up GRS and the analytics SDK once, and sends the common fields
 * merged with the event fields. Both methods return at once when no event is registered under that
 * key, so an entry must be put into events first. HaManager.instance holds the shared state
 * (transId, appInfo, grsBaseInfo, initialized), which lasts across reports.
 */
package app.translate.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.support.hianalytics.HiAnalyticsUtils;
import com.huawei.hms.utils.HMSBIInitializer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;

import analytics.AnalyticsEvent;
import core.AppContext;
import ha.AppInfo;
import ha.HaInfoProvider;
import ha.HaLogger;
import ha.HaManager;
import log.Logger2;

/**
 * Used to report HA events.
 */
public final class HaEventReporter {
    /**
     * Key under which the translation event must be registered in events; updateEvent and
     * reportEvent look up only this key.
     */
    private static final String TRANSLATION_STATISTICS = "TranslateEvent";

    /**
     * Map of HA event name.
     */
    public final HashMap<String, AnalyticsEvent> events = new HashMap<>();

    /**
     * Update analysis collection.
     *
     * @param id Analysis event ID.
     * @param bundle Analysis content.
     */
    public void updateEvent(int id, Bundle bundle) {
        // The entry found here must be a TranslateEventInfo, or the cast below throws
        // ClassCastException.
        if (TextUtils.isEmpty(TRANSLATION_STATISTICS) || !events.containsKey(TRANSLATION_STATISTICS)) {
            return;
        }
        TranslateEventInfo event = (TranslateEventInfo) events.get(TRANSLATION_STATISTICS);
        // Each id records one stage: 0 copies the languages and character count, 1 and 2 stamp the
        // start and end times, 3 derives costTime, 4 maps the result and 5 stores the error
        // message. Ids 1 to 3 and unknown ids never read the bundle.
        switch (id) {
            case 0:
                event.sourceLanguage = bundle.getString("sourceLanguage");
                event.destLanguage = bundle.getString("destLanguage");
                event.charNum = bundle.getInt("charNum");
                break;
            case 1:
                event.startTime = System.currentTimeMillis();
                break;
            case 2:
                event.endTime = System.currentTimeMillis();
                break;
            case 3:
                // costTime is measured from startTime, so id 1 must come first; e.g. startTime
                // 1000 and a current time of 1350 give 350. With no id 1, startTime is 0 and the
                // cast of the whole epoch time to int overflows.
                event.costTime = (int) (System.currentTimeMillis() - event.startTime);
                break;
            case 4:
                // True becomes "0"; false, or a missing key (which getBoolean reads as false),
                // becomes "1".
                event.result = bundle.getBoolean("result") ? "0" : "1";
                break;
            case 5:
                event.resultDetail = bundle.getString("errMsg");
                break;
            default:
                break;
        }
    }

    /**
     * Report analysis information.
     */
    public void reportEvent() {
        if (TextUtils.isEmpty(TRANSLATION_STATISTICS) || !events.containsKey(TRANSLATION_STATISTICS)) {
            return;
        }
        Logger2.debug("Post Event [" + TRANSLATION_STATISTICS + "]");
        HaManager haManager = HaManager.instance;
        Context context = AppContext.getInstance().context;
        AnalyticsEvent event = events.get(TRANSLATION_STATISTICS);
        context.getApplicationContext();
        // The transaction id is made once per HaManager and reused by every later report; it is
        // set even when the event turns out to be null.
        if (haManager.transId == null) {
            haManager.transId = UUID.randomUUID().toString();
        }
        if (event == null) {
            return;
        }
        // appInfo is stored before initHaSdk runs because initHaSdk reads its countryCode when it
        // first builds grsBaseInfo.
        haManager.appInfo = HaInfoProvider.getAppInfo(context, event.toBundle());
        if (haManager.isForbidden()) {
            HaLogger.info("HA is forbidden!");
            return;
        }
        // A failed setup drops this report. initialized is already set by then, so the next call
        // skips GRS setup, returns true and sends.
        if (!initHaSdk(haManager, context)) {
            HaLogger.debug("HA initializ fail!");
            return;
        }
        event.prepareReport();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        AppInfo appInfo = HaInfoProvider.getAppInfo(context, event.toBundle());
        LinkedHashMap<String, String> commonValues = new LinkedHashMap<>();
        commonValues.put("package", appInfo.packageName);
        commonValues.put("appid", appInfo.appId);
        commonValues.put("appName", appInfo.appName);
        commonValues.put("version", appInfo.version);
        commonValues.put("service", "MLKit");
        String transId = HaManager.instance.transId;
        commonValues.put("transId", transId == null ? "" : transId);
        Context applicationContext = context.getApplicationContext();
        commonValues.put("operator", applicationContext == null ? ""
                : ((TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE))
                .getNetworkOperator());
        commonValues.put("networkType", getNetworkType(context.getApplicationContext()));
        event.prepareApkVersion();
        commonValues.put("apkVersion", "");
        event.prepareApiName();
        commonValues.put("apiName", "MLKitTranslate-MLKitTranslate");
        commonValues.put("countryCode", appInfo.countryCode);
        commonValues.put("deviceType", Build.MODEL);
        commonValues.put("emuiVersion", getEmuiVersion());
        event.prepareModuleName();
        commonValues.put("moduleName", "MLKitTranslate");
        event.prepareModuleVersion();
        commonValues.put("moduleVersion", "3.11.0.302");
        commonValues.put("deviceCategory", "");
        // Event fields are added after the common ones, so an event key equal to a common key
        // overwrites that value and keeps the common key's position.
        map.putAll(commonValues);
        map.putAll(event.toMap());
        HaLogger.info("type 1 mapValue:" + map);
        HiAnalyticsUtils.getInstance().onNewEvent(context, "107001", map, 1);
    }

    /**
     * Initializes GRS and the HA SDK once.
     *
     * @return whether HA can be used
     */
    private static boolean initHaSdk(HaManager haManager, Context context) {
        // initialized limits the GRS and SDK setup to one run per HaManager. A forbidden manager
        // also gets true, but reportEvent has already returned in that case.
        if (haManager.isForbidden() || haManager.initialized) {
            return true;
        }
        HaLogger.debug("initlizeHaSdk APK mode,BUILD_MODE=APK");
        // grsBaseInfo is built once. The service country is set only for a non-empty code other
        // than "UNKNOWN" and is upper-cased with the English locale, so "cn" becomes "CN".
        if (haManager.grsBaseInfo == null) {
            haManager.grsBaseInfo = new GrsBaseInfo();
            String countryCode = haManager.appInfo.countryCode;
            HaLogger.info("initGrsBaseInfo CountryCode = " + countryCode);
            if (countryCode != null && !countryCode.isEmpty() && !"UNKNOWN".equals(countryCode)) {
                haManager.grsBaseInfo.setSerCountry(countryCode.toUpperCase(Locale.ENGLISH));
            }
        }
        GrsApi.grsSdkInit(context, haManager.grsBaseInfo);
        // Only a non-empty URL from this synchronous lookup lets the BI initializer run and
        // analytics logging be enabled; otherwise false is returned.
        String url = GrsApi.synGetGrsUrl("com.huawei.cloud.mlkithianalytics", "ROOT");
        HaLogger.debug("GrsApi.synGetGrsUrl=" + url + ",BuildConfig.HIA_MODE=com.huawei.cloud.mlkithianalytics");
        haManager.initialized = true;
        if (url != null && !url.isEmpty()) {
            ArrayList<String> serviceUrls = new ArrayList<>();
            serviceUrls.add(url);
            if (!serviceUrls.isEmpty()) {
                HMSBIInitializer.getInstance(context.getApplicationContext()).initBI();
                HiAnalyticsUtils.getInstance().enableLog();
                HaLogger.info("HianalyticsLogExecutor executeInitialize init success");
                return true;
            } else {
                HaLogger.debug("HianalyticsLogExecutor executeInitialize failed, context or haServiceUrls is empty.");
                return false;
            }
        } else {
            HaLogger.debug("grs get url is empty");
            if (haManager.grsBaseInfo.getSerCountry() != null) {
                HaLogger.debug("grs get url is empty, countryCode = " + haManager.grsBaseInfo.getSerCountry());
            }
            return false;
        }
    }

    /**
     * Returns "wifi", "mobile network" or "Unknown" for the active network.
     */
    private static String getNetworkType(Context applicationContext) {
        // 0 is PackageManager.PERMISSION_GRANTED. With no context, or without the permission, the
        // result is "Unknown".
        if (applicationContext != null && applicationContext.getPackageManager()
                .checkPermission("android.permission.ACCESS_NETWORK_STATE",
                        applicationContext.getPackageName()) == 0) {
            NetworkInfo activeNetworkInfo;
            try {
                activeNetworkInfo = ((ConnectivityManager) applicationContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            } catch (SecurityException e) {
                // the log level is read and the message checked, but nothing is logged
                int logLevel = HaLogger.logLevel;
                if (!TextUtils.isEmpty("can not get android.permission.ACCESS_NETWORK_STATE.")) {
                    TextUtils.isEmpty("can not get android.permission.ACCESS_NETWORK_STATE.");
                }
                activeNetworkInfo = null;
            }
            // Types 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE; any other type, or
            // no active network, yields "Unknown".
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1) {
                return "wifi";
            } else if (activeNetworkInfo != null && activeNetworkInfo.getType() == 0) {
                return "mobile network";
            } else {
                return "Unknown";
            }
        }
        return "Unknown";
    }

    /**
     * Reads the system version property; null if the property class or method is missing, empty on other failures.
     */
    private static String getEmuiVersion() {
        String version = null;
        try {
            // SystemProperties is reached by reflection. Build.BRAND picks the property:
            // "ro.build.version.magic" for one brand value and "ro.build.version.emui" for all
            // others.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getDeclaredMethod("get", String.class);
            version = (String) ("HONOR".equals(Build.BRAND)
                    ? getMethod.invoke(systemProperties, "ro.build.version.magic")
                    : getMethod.invoke(systemProperties, "ro.build.version.emui"));
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // the version stays null
        } catch (Exception e) {
            version = "";
        }
        return version;
    }

    /**
     * Internal class for creating a single instance.
     */
    public static final class InstanceHolder {
        /**
         * INSTANCE is created when InstanceHolder is first used, and class initialization runs
         * that only once.
         */
        public static final HaEventReporter INSTANCE = new HaEventReporter();
    }
}
