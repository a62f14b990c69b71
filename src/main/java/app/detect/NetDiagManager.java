/*
 * Network-diagnostic manager that wires a detection callback and policy controller into request
 * handling. init registers a listener once, guarded by an atomic flag, and start, stop,
 * executePolicy and getNetDiagInfo do nothing useful until that flag is set. Per-request metrics
 * are gathered asynchronously into a shared cache that getMetricsJson later serializes.
 * detectConnection sends a one-off probe GET to a domain. getQoeInfo polls a system content
 * provider, with time-based throttling and a cap on consecutive failures held in a shared manager.
 */
package app.detect;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.NetworkUtil;
import com.huawei.hms.framework.common.check.ProviderCheckUtil;
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;
import com.huawei.hms.framework.common.hianalytics.LinkedHashMapPack;
import com.huawei.hms.framework.qoes.HmsQoEApiManager;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestFinishedInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.netdiag.tools.NetDetectAndPolicy;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetDiagManager extends NetworkKitBase {
    /**
     * initialized, prevents repeated initialization
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * net detect call back
     */
    public final DetectCallback detectCallback = new DetectCallback();

    /**
     * net detect and policy execute controller
     */
    public final NetDetectAndPolicy netDetectPolicy = new NetDetectAndPolicy(detectCallback);

    /**
     * enable net detect, default close
     */
    public boolean detectEnabled;

    @Override
    public final void init(Context context) {
        // Returning before the flag is touched means a later call with a valid context can still
        // initialize.
        if (context == null) {
            Logger.w("NetDiagManagerImpl", "context == null");
            return;
        }
        // compareAndSet lets exactly one caller win, so the listener is registered once even if
        // init is called repeatedly or concurrently.
        if (initialized.compareAndSet(false, true)) {
            // init net detect listener
            ListenerRegistry.INSTANCE.listeners.add(new NetDiagListener(detectCallback));
        }
    }

    @Override
    public final void start() {
        if (!initialized.get()) {
            Logger.w("NetDiagManagerImpl", "start has error! pls check init is ok?");
            return;
        }
        detectCallback.reset();
    }

    @Override
    public final void stop(boolean interrupt) {
        if (!initialized.get()) {
            Logger.w("NetDiagManagerImpl", "stop has error! pls check init is ok?");
            return;
        }
        // Callback state is cleared first; the policy then runs only when detection was switched
        // on through setDetectEnabled, with the interrupt flag passed boxed.
        detectCallback.reset();
        if (detectEnabled) {
            netDetectPolicy.executeDetectPolicy(Boolean.valueOf(interrupt));
        }
    }

    @Override
    public final boolean isNetworkUnavailable(long costTime, long timestamp) {
        // Unlike the other policy calls, this delegates without checking initialization.
        return netDetectPolicy.networkUnavailable(costTime, timestamp);
    }

    @Override
    public final boolean executePolicy() {
        // Before init this reports false without consulting the policy.
        if (initialized.get()) {
            return netDetectPolicy.executeDetectPolicy();
        }
        return false;
    }

    @Override
    public final void setDetectEnabled(boolean isEnabled) {
        detectEnabled = isEnabled;
    }

    @Override
    public final void collectRequestMetrics(Interceptor.Chain chain) {
        RequestMetricsCache metricsCache = RequestMetricsCache.INSTANCE;
        ThreadManager threadManager = ThreadManager.Holder.INSTANCE;
        // The collection work runs on the shared executor, so the caller's interceptor chain is
        // not blocked by it.
        RequestMetricsTask metricsTask = new RequestMetricsTask(metricsCache, chain);
        try {
            threadManager.executor.execute(new ThreadManager.TaskWrapper(metricsTask));
        } catch (Throwable e) {
            Logger.e("ThreadManager", "task exception!", e);
            HianalyticsHelper.getInstance().reportException(e, "crash");
        }
    }

    @Override
    public final String getMetricsJson() {
        RequestMetricsCache metricsCache = RequestMetricsCache.INSTANCE;
        // Output has the shape {"version": ..., "requestFinishedInfo": [record, ...]}, with
        // records in cache iteration order; on a JSON error the partially built object is still
        // returned.
        JSONObject metricsJson = new JSONObject();
        try {
            metricsJson.put("version", "7.0.3.300");
            JSONArray records = new JSONArray();
            Iterator<RequestMetricsRecord> iterator = metricsCache.records.iterator();
            while (iterator.hasNext()) {
                records.put(iterator.next().toJson());
            }
            metricsJson.put("requestFinishedInfo", records);
        } catch (JSONException e) {
            Logger.w("RequestMetricsCache", "Get RequestMetricsCache Error");
        }
        return metricsJson.toString();
    }

    @Override
    public final LinkedHashMapPack requestQoeMetrics(String bundle) {
        // The metrics request is fired but its results are not read here, so the returned pack is
        // always a new empty one.
        try {
            // Get QoE metrics data.
            HmsQoEApiManager.getInstance().requestNQoEMetrics(bundle);
        } catch (NoClassDefFoundError xe) {
            Logger.v("NetDiagManagerImpl", "the qoes or wireless kit need dependency");
        } catch (Throwable e) {
            HianalyticsHelper.getInstance().reportException(e, "crash");
            Logger.v("NetDiagManagerImpl", "the qoes or wireless kit has fatal error");
        }

        return new LinkedHashMapPack();
    }

    @Override
    public final Map<String, Integer> getLteSignalInfo() {
        return NetworkUtil.getLteSignalInfo(ContextHolder.getResourceContext());
    }

    @Override
    public final RequestMetricsRecord detectConnection(String domain, List<InetAddress> addressList) {
        // Any of these cases yields null without sending a request.
        if (TextUtils.isEmpty(domain) || addressList == null || addressList.isEmpty()) {
            Logger.w("NetDiagManagerImpl", "domain or addressList is empty");
        } else {
            JSONObject recordMap = new JSONObject();
            // If the put fails, the options fall back to an empty JSON object.
            try {
                recordMap = new JSONObject().put("enable_site_detect", true);
            } catch (JSONException jsonException) {
                Logger.w("NetDiagManagerImpl", "recordMap fail to put: ", jsonException);
            }
            // The probe targets the HTTPS root of the domain, and the address list rides along as
            // the request tag.
            String url = "https://" + domain;
            Request request = getClient().newRequest().url(url).method("GET").tag(addressList)
                    .options(recordMap.toString()).build();
            String logConnectFail = "Connect detect failed";
            try {
                Submit<ResponseBody> newSubmit = getClient().newSubmit(request);
                Response<ResponseBody> response = newSubmit.execute();
                if (response == null) {
                    Logger.w("NetDiagManagerImpl", "Connect detect response is null");
                    return null;
                }
                Logger.i("NetDiagManagerImpl", "Site detect domain %s status is %d ", domain, response.getCode());
                RequestFinishedInfo requestFinishedInfo = newSubmit.getRequestFinishedInfo();
                // A record is built for any non-null response, whatever its status code; an
                // IOException falls through to the final null.
                RequestMetricsRecord res = new RequestMetricsRecord(requestFinishedInfo);
                return res;
            } catch (IOException error) {
                Logger.w("NetDiagManagerImpl", logConnectFail);
            }
        }
        return null;
    }

    @Override
    public final NetDiagInfo getNetDiagInfo(long costTime, long timestamp) {
        // Before init an empty info object is returned rather than null.
        if (initialized.get()) {
            return netDetectPolicy.netDetDiagInfo(costTime, timestamp);
        }
        return new EmptyNetDiagInfo();
    }

    @Override
    public final QoeResult getQoeInfo(boolean isForce) {
        QoeManager qoeManager = QoeManager.Holder.INSTANCE;
        HashMap<String, Integer> qoeMap = new HashMap<>();
        // Every early return hands back this map with status 0, meaning no data.
        qoeMap.put("status", 0);
        // Within 500 ms of the last failed attempt the provider is not called again.
        if (System.currentTimeMillis() - qoeManager.lastRetryTime < 500L) {
            Logger.d("QoeManager", "call in retry suppress time, the suppress time is 500");
            return new QoeResult(qoeMap);
        }
        // Once the provider is marked unavailable, or three consecutive failures have been
        // counted, every call drops to the suppressed return below; this method resets the counter
        // only after a success.
        if (!qoeManager.providerUnavailable) {
            AtomicInteger retryCount = qoeManager.retryCount;
            if (retryCount.get() < 3) {
                // Non-forced calls are throttled by the time since the last successful non-forced
                // call, while forced calls use the time since the last successful forced call;
                // each mode keeps its own timestamp.
                if (!isForce && System.currentTimeMillis() - qoeManager.lastCallTime < qoeManager.callSuppressTime) {
                    Logger.d("QoeManager", "api call suppress, the suppress time is " + qoeManager.callSuppressTime);
                    return new QoeResult(qoeMap);
                }
                if (isForce && System.currentTimeMillis() - qoeManager.lastReportTime < qoeManager.reportSuppressTime) {
                    Logger.d("QoeManager", "Ha report suppress, the suppress time is " + qoeManager.reportSuppressTime);
                    return new QoeResult(qoeMap);
                }
                Context appContext = ContextHolder.getAppContext();
                String packageName = ContextHolder.getAppContext().getPackageName();
                Bundle request = new Bundle();
                Uri uri = Uri.parse("content://com.huawei.hms.contentprovider");
                Bundle qoeInfo;
                // An invalid provider URI marks it unavailable and is also counted as a failed
                // attempt, because qoeInfo stays null.
                if (!ProviderCheckUtil.isValid(uri)) {
                    qoeManager.providerUnavailable = true;
                    qoeInfo = null;
                } else {
                    request.putString("hms_cp_bundle_key",
                            "content://com.huawei.hms.contentprovider/com.huawei.hms.wireless/qoe");
                    try {
                        qoeInfo = appContext.getContentResolver().call(uri, "Qoe", packageName, request);
                        if (qoeInfo == null) {
                            Logger.d("QoeManager", "call provider success : but res is null");
                        }
                    } catch (Throwable e) {
                        // Any failure of the provider call disables further provider calls from
                        // this method.
                        qoeManager.providerUnavailable = true;
                        Logger.v("QoeManager", "call QoeProvider fail, error is " + e.getMessage());
                        qoeInfo = null;
                    }
                }
                // Success needs a bundle whose channelNum is nonzero; Bundle.getInt returns 0 for
                // a missing key, so a bundle without channelNum counts as a failure.
                if (qoeInfo != null && qoeInfo.getInt("channelNum") != 0) {
                    Logger.d("QoeManager", "qoe info not null");
                    for (String key : qoeInfo.keySet()) {
                        // Each value is read as an int; Bundle.getInt yields 0 for non-int values.
                        qoeMap.put(key, qoeInfo.getInt(key));
                        Logger.d("QoeManager", "key : " + key + " value : " + qoeInfo.getInt(key));
                    }
                    // Written after the copy, so status 1 overrides any status key the provider
                    // sent.
                    qoeMap.put("status", 1);
                    long currentTimeMillis = System.currentTimeMillis();
                    if (isForce) {
                        qoeManager.lastReportTime = currentTimeMillis;
                        Logger.d("QoeManager", "update last ReportTime " + qoeManager.lastReportTime);
                    } else {
                        qoeManager.lastCallTime = currentTimeMillis;
                        Logger.d("QoeManager", "update last CallTime " + qoeManager.lastCallTime);
                    }
                    // A success clears the failure count; for example, two failures followed by a
                    // success return the count to 0.
                    if (retryCount.get() != 0) {
                        retryCount.set(0);
                    }
                } else {
                    // Each failure adds one to the count and starts the 500 ms retry window; after
                    // the third failure, calls stop reaching the provider.
                    retryCount.addAndGet(1);
                    qoeManager.lastRetryTime = System.currentTimeMillis();
                    Logger.d("QoeManager", "update last RetryTime " + qoeManager.lastRetryTime);
                }
                return new QoeResult(qoeMap);
            }
        }
        // Reached only when the provider is marked unavailable or the failure count has reached 3.
        Logger.d("QoeManager", "call wireless kit failed, this process is suppressing");
        return new QoeResult(qoeMap);
    }
}
