/*
 * Static helpers that connect the app to several SDKs. They map network exceptions to numeric
 * error codes, hash strings, reshape download progress when pause optimisation is on, send
 * analytics events, initialise the analytics instance, add a unique key to crash events, and
 * report ad dialog and compliance events. The analytics methods depend on shared singletons.
 * initSdk stores the context, sets the global app id and builds the instance kept in
 * InstanceHolder. The event methods return early unless Analytics.getInstance() is non-null and
 * ReportSwitch is enabled. The download helpers read per-download switches on each call.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.b.iz.qp;
import com.bytedance.sdk.component.utils.v_2;
import com.google.gson.internal.ObjectConstructor;
import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.ExceptionCode;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;
import com.huawei.hms.network.base.common.trans.ByteString;
import com.huawei.hms.network.embedded.m9;
import com.huawei.hms.network.exception.NetworkCanceledException;
import com.huawei.hms.network.exception.NetworkInternalException;
import com.huawei.hms.network.exception.NetworkTimeoutException;
import com.huawei.hms.network.exception.NetworkUnsupportedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.regex.Pattern;

import analytics.report.ReportEvent;

import app.detect.SafeApi;

import config.ConfigHolder;

import crashinfo.CrashData;
import crashinfo.CrashEvent;

import crashparams.CommonParams;

import crashsdk.CrashContext;

import download.DownloadModel;
import download.cache.ModelCache;

import logging.LogManager;

import net.galsalio.ReportTask;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ReportNames;

import stats.Analytics;
import stats.AnalyticsInstance;
import stats.AppContextStore;
import stats.BuildFlags;
import stats.CollectSwitches;
import stats.EventAssembler;
import stats.EventRecord;
import stats.EventRecorder;
import stats.GlobalConfig;
import stats.InstanceBuilder;
import stats.InstanceConfig;
import stats.InstanceHolder;
import stats.LocalStore;
import stats.LogSettings;
import stats.ParamChecker;
import stats.ReportSwitch;
import stats.SessionManager;
import stats.SessionRecord;
import stats.TypeConfig;

import tracking.AdEventReporter;

/**
 * Every member except construct is static, so callers never need an instance; an instance exists
 * only to serve as a Gson ObjectConstructor.
 */
@SuppressWarnings("ALL")
public class ReportHelper implements ObjectSupplier, ObjectConstructor {

    /**
     * Written only by setAppContext, and only the first time a non-null context is passed.
     */
    public static Context appContext;

    public static ConfigHolder configHolder;

    /**
     * The m9 check sits in a try block so that a missing class or method at runtime is logged and
     * skipped instead of crashing. Classification then falls through to the other checks.
     */
    public static int getErrorCode(Exception exc) {
        try {
            if (exc instanceof m9) {
                return 10000202;
            }
        } catch (NoClassDefFoundError | NoSuchMethodError error) {
            Logger.w("ErrorCodeUtil", "class connectionShutdownException is not found", error.getClass().getSimpleName());
        }
        // Only when SafeApi.isSupported(4) holds are the four network exception types given fixed
        // codes; anything else, or any exception when the check fails, goes to
        // ExceptionCode.getErrorCodeFromException.
        return SafeApi.isSupported(4) ?
                exc instanceof NetworkCanceledException ? 10000100 :
                        exc instanceof NetworkTimeoutException ? 10000101 :
                                exc instanceof NetworkUnsupportedException ? 10000102 :
                                        exc instanceof NetworkInternalException ? 10000000 :
                                                ExceptionCode.getErrorCodeFromException(exc) :
                ExceptionCode.getErrorCodeFromException(exc);
    }

    // An exponent above 1023 means the value is infinite or NaN.
    public static boolean isFiniteValue(double value) {
        return Math.getExponent(value) <= 1023;
    }

    public static String sha256Hex(String str) {
        // A null input returns null rather than throwing. Otherwise the UTF-8 bytes are hashed,
        // and the 32-byte SHA-256 digest comes back as 64 hex characters.
        return str == null ? null : ByteString.encodeUtf8(str).sha256().hex();
    }

    public static void setAppContext(Context context) {
        // The application context is kept instead of the caller's context, so no Activity is held
        // by the static field. Later calls cannot replace the first stored value.
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static void logTag(String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            String.format("sdk:%s.%s:", str, str2);
        }
    }

    public static boolean isPauseOptimiseEnabled(int downloadId) {
        // Both per-download settings must equal 1. If either one is off, scalePercent and
        // scaleProgress return their input unchanged.
        return com.ss.android.socialbase.downloader.cd.b.b(downloadId).b("pause_optimise_pretend_download_percent_switch", 0) == 1
                && com.ss.android.socialbase.downloader.cd.b.b(downloadId).b("pause_optimise_switch", 0) == 1;
    }

    // Maps the real percentage onto a square-root curve so paused downloads appear further along.
    public static int scalePercent(int downloadId, int percent) {
        // Values of 0 or less and 100 or more pass through, so start and completion are reported
        // exactly. Example: 25 becomes sqrt(25)*10 = 50, and 64 becomes 80.
        if (percent <= 0 || percent >= 100 || !isPauseOptimiseEnabled(downloadId)) {
            return percent;
        }
        return (int) (Math.sqrt(percent) * 10);
    }

    public static long scaleProgress(int downloadId, long current, long total) {
        if (!isPauseOptimiseEnabled(downloadId)) {
            return current;
        }
        if (current <= 0) {
            return 0;
        }
        // Progress is converted to a percentage, scaled, and converted back. Example: current 250,
        // total 1000 gives 25%, scaled to 50%, so the result is 1000*50/100 = 500. A non-positive
        // total returns current as it is.
        return total <= 0 ? current : (total * scalePercent(downloadId, (int) (current * 100 / total)) / 100);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void reportAsync(HashMap hashMap) {
        // When reporting is disabled for the app context, nothing is queued and the map is
        // dropped.
        if (!HianalyticsHelper.getInstance().isEnableReport(ContextHolder.getAppContext())) {
            return;
        }
        HianalyticsHelper.getInstance().getReportExecutor().execute(new ReportTask(hashMap));
    }

    public static void reportEventRecord(int eventType, String eventId, LinkedHashMap params) {
        // Only event types 0 and 1 are accepted; any other value returns silently, as do a missing
        // analytics instance and a disabled report switch.
        if (Analytics.getInstance() == null || !ReportSwitch.INSTANCE.isEnabled() || (eventType != 1 && eventType != 0)) {
            return;
        }
        AnalyticsInstance instance = Analytics.instance;
        instance.getClass();
        if (!ParamChecker.isValidString(eventId, 256) || !instance.isTypeEnabled(eventType)) {
            return;
        }
        // An invalid parameter map does not reject the event; the event is still sent, with params
        // treated as null.
        if (!ParamChecker.isValidMap(params)) {
            params = null;
        }
        EventAssembler assembler = EventAssembler.getInstance();
        String tag = (String) instance.tag;
        assembler.getClass();
        JSONObject eventParams = EventAssembler.buildParams(params);
        EventRecorder recorder = EventRecorder.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        recorder.getClass();
        String type = ReportNames.typeName(eventType);
        // Unlike reportEvent, this path builds the record itself and sends it straight away as a
        // single-record batch rather than going through EventRecorder.record.
        String content = eventParams.toString();
        EventRecord record = new EventRecord();
        record.eventId = eventId;
        record.type = type;
        record.content = content;
        record.timestamp = String.valueOf(currentTimeMillis);
        if ("oper".equals(type)) {
            GlobalConfig.getInstance().getClass();
            InstanceConfig instanceConfig = (InstanceConfig) GlobalConfig.instanceConfigs.get(tag);
            boolean defaultFlag = false;
            boolean sessionEnabled;
            TypeConfig operConfig;
            // Session data is attached only to "oper" records, and only when that instance's oper
            // config exists and has sessionEnabled set.
            if (instanceConfig != null && (operConfig = instanceConfig.getConfig("oper")) != null) {
                sessionEnabled = operConfig.sessionEnabled;
            } else {
                sessionEnabled = false;
            }
            if (sessionEnabled) {
                // The SessionManager is created lazily with double-checked locking, so concurrent
                // first calls still end up sharing one manager.
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        if (SessionManager.instance == null) {
                            SessionManager.instance = new SessionManager();
                        }
                    }
                }
                SessionRecord.Session session = SessionManager.instance.getSession(currentTimeMillis, tag).session;
                // When there is no session, the record gets an empty session id and the flag
                // "false".
                String sessionId = session == null ? "" : session.id;
                Boolean isNew = session != null ? session.isNew : defaultFlag;
                record.sessionId = sessionId;
                record.sessionFlag = String.valueOf(isNew);
            }
        }
        // The dashes are removed from a random UUID, which leaves a 32-character request id that
        // is new for each send.
        String requestId = UUID.randomUUID().toString().replace("-", "");
        ArrayList records = new ArrayList<>();
        records.add(record);
        new ReportEvent(tag, type, GlobalConfig.getInstance().settings.serverUrl, requestId, records).send();
    }

    /**
     * The validation here is the same as in reportEventRecord, but recording and sending are
     * handed to EventRecorder.record.
     */
    public static void reportEvent(int eventType, String eventId, LinkedHashMap params) {
        if (Analytics.getInstance() == null || !ReportSwitch.INSTANCE.isEnabled() || (eventType != 1 && eventType != 0)) {
            return;
        }
        AnalyticsInstance instance = Analytics.instance;
        instance.getClass();
        if (!ParamChecker.isValidString(eventId, 256) || !instance.isTypeEnabled(eventType)) {
            return;
        }
        if (!ParamChecker.isValidMap(params)) {
            params = null;
        }
        EventAssembler assembler = EventAssembler.getInstance();
        String tag = (String) instance.tag;
        assembler.getClass();
        JSONObject eventParams = EventAssembler.buildParams(params);
        EventRecorder.getInstance().getClass();
        EventRecorder.record(tag, eventId, eventType, eventParams);
    }

    public static void initSdk(Context context, String reportDomain) {
        InstanceBuilder builder = new InstanceBuilder(context);
        CollectSwitches operSwitches = builder.operOptions.switches;
        int i = 0;
        // IMEI, UDID and serial-number collection are switched off for both the oper and maint
        // option sets before any config is built from them.
        operSwitches.imeiEnabled = false;
        CollectSwitches maintSwitches = builder.maintOptions.switches;
        maintSwitches.imeiEnabled = false;
        operSwitches.udidEnabled = false;
        maintSwitches.udidEnabled = false;
        operSwitches.snEnabled = false;
        maintSwitches.snEnabled = false;
        // Collect URLs 0 and 1 both point at the same reportDomain.
        builder.setCollectUrl(0, reportDomain);
        builder.setCollectUrl(1, reportDomain);
        builder.appId = "com.huawei.hwid";
        // If the builder has no context, no instance is created, InstanceHolder is left untouched,
        // and isInitialized stays false.
        if (builder.context != null) {
            AnalyticsInstance instance = new AnalyticsInstance(0);
            TypeConfig operConfig = new TypeConfig(builder.operOptions);
            ((InstanceConfig) instance.config).operConfig = operConfig;
            TypeConfig maintConfig = new TypeConfig(builder.maintOptions);
            ((InstanceConfig) instance.config).maintConfig = maintConfig;
            if (AppContextStore.instance == null) {
                synchronized (AppContextStore.class) {
                    if (AppContextStore.instance == null) {
                        AppContextStore.instance = new AppContextStore();
                    }
                }
            }
            AppContextStore contextStore = AppContextStore.instance;
            Context builderContext = builder.context;
            contextStore.getClass();
            Object lock;
            lock = AppContextStore.LOCK;
            init: {
                // The labelled block makes context registration happen only once. If a context is
                // already stored, breaking out skips overwriting the global context, the package
                // name and the LocalStore context.
                synchronized (lock) {
                    if (contextStore.context != null) {
                        break init;
                    }
                    contextStore.context = builderContext;
                }
                GlobalConfig.getInstance().settings.context = contextStore.context;
                GlobalConfig.getInstance().settings.packageName = builderContext.getPackageName();
                LocalStore localStore = LocalStore.getInstance();
                if (localStore.context == null) {
                    localStore.context = builderContext;
                }
            }
            EventAssembler assembler = EventAssembler.getInstance();
            Context assemblerContext = builder.context;
            // The assembler lock makes sure EventRecorder.init runs only for the first context the
            // assembler receives.
            synchronized (assembler.lock) {
                if (assembler.context == null) {
                    assembler.context = assemblerContext;
                    EventRecorder.getInstance().init(assemblerContext);
                }
            }
            // This assignment runs on every successful call, so a later initSdk replaces the
            // current instance even though the contexts stay as they were.
            InstanceHolder.current.instance = instance;
            if (AppContextStore.instance == null) {
                synchronized (AppContextStore.class) {
                    if (AppContextStore.instance == null) {
                        AppContextStore.instance = new AppContextStore();
                    }
                }
            }
            AppContextStore store = AppContextStore.instance;
            String appId = builder.appId;
            // The stored context may come from an earlier call, so the package-name fallback uses
            // that earlier app's package.
            Context storedContext = store.context;
            if (storedContext != null) {
                String packageName = storedContext.getPackageName();
                // Falls back to the package name when the app id is missing or malformed.
                String resolvedAppId = TextUtils.isEmpty(appId) || (!TextUtils.isEmpty(appId)
                        && Pattern.compile("[a-zA-Z0-9_][a-zA-Z0-9. _-]{0,255}").matcher(appId).matches() ? 1 : i) == 0
                        ? packageName : appId;
                // The id has to be 1 to 256 characters and start with a letter, digit or
                // underscore. After that, dots, spaces and hyphens are also allowed. Example: "my
                // app" is kept, while ".app" falls back to the package name.
                GlobalConfig.getInstance().settings.appId = resolvedAppId;
            }
        }
    }

    public static boolean isInitialized() {
        // True once any initSdk call has installed an instance, regardless of which report domain
        // it used.
        return InstanceHolder.current.instance != null;
    }

    public static void initConfig() {
        LogSettings logSettings = LogManager.settings;
        System.lineSeparator();
        System.lineSeparator();
        "FormalHASDK_2.2.0.313".concat(BuildFlags.DEV.booleanValue() ? "-dev" : "");
        System.lineSeparator();
        // Logging is enabled at level 3 on the shared LogManager settings, which affects every
        // user of those settings.
        logSettings.level = 3;
        logSettings.enabled = true;
    }

    public static void reportDialogClick(String str, long time) {
        // The time value works as a cache key. If the model is empty, nothing is tagged or
        // reported.
        DownloadModel model = ModelCache.instance.getModel(time);
        if (model.isEmpty()) {
            return;
        }
        model.eventConfig.setClickTag(str);
        AdEventReporter.report(null, "lp_app_dialog_click", null, model);
    }

    public static void fillUniqueKey(CrashData crashData, CrashEvent crashEvent, qp keyPart) {
        JSONObject crashJson = crashData.json;
        if (crashJson == null) {
            return;
        }
        if (keyPart == null) {
            return;
        }
        // All of the following must hold, or the payload is left unchanged: a positive crash_time,
        // a numeric aid above 0, a device id that is neither empty nor "0", and a non-empty
        // keyPart.b().
        long crashTime = crashJson.optLong("crash_time");
        CommonParams commonParams = CrashContext.commonParams;
        Object aidValue;
        String aid;
        if (commonParams != null && (aidValue = commonParams.getParams().get("aid")) instanceof String) {
            aid = (String) aidValue;
        } else {
            aid = null;
        }
        int appId;
        if (!TextUtils.isEmpty(aid)) {
            try {
                // A missing or non-numeric aid ends up as 0, and that blocks the key.
                appId = Integer.parseInt(aid);
            } catch (NumberFormatException unused) {
                Context context = CrashContext.context;
                appId = 0;
            }
        } else {
            appId = 0;
        }
        String deviceId = CrashContext.getSettings().getDeviceId();
        if (crashTime > 0) {
            if (appId > 0) {
                if (!TextUtils.isEmpty(deviceId)) {
                    if (!"0".equals(deviceId)) {
                        if (!TextUtils.isEmpty(keyPart.b())) {
                            try {
                                // Example: aid "1234", device "abc" and crash_time 1000 give
                                // "android_1234_abc_1000_" followed by keyPart as a string.
                                String uniqueKey = "android_" + appId + "_" + deviceId + "_" + crashTime + "_" + keyPart;
                                JSONObject payload = crashEvent.payload;
                                if (payload != null) {
                                    payload.put("unique_key", uniqueKey);
                                }
                                return;
                            } catch (JSONException e) {
                                v_2.b(e);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    public static void reportComplianceErrorCode(int code, DownloadModel model) {
        JSONObject errorJson = new JSONObject();
        try {
            // The code is wrapped in an Integer, so putOpt always adds it. The catch only guards
            // against the checked JSONException.
            errorJson.putOpt("error_code", Integer.valueOf(code));
        } catch (Exception e) {
            v_2.b(e);
        }
        AdEventReporter.report(null, "lp_compliance_error", errorJson, model);
    }

    public static void reportComplianceError(int code, long time) {
        JSONObject errorJson = new JSONObject();
        try {
            errorJson.putOpt("error_code", Integer.valueOf(code));
        } catch (Exception e) {
            v_2.b(e);
        }
        // Unlike reportDialogClick, there is no isEmpty check here; the cached model is reported
        // whatever it contains.
        AdEventReporter.report(null, "lp_compliance_error", errorJson, ModelCache.instance.getModel(time));
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty, insertion-ordered set, so Gson can fill it while keeping
        // element order.
        return new LinkedHashSet();
    }
}
