/*
 * Declares the diagnosis service's lifecycle and queries as abstract methods and supplies one HTTP
 * client to all callers. The client is built lazily on the first getClient call.
 */
package app.detect;

import android.content.Context;

import com.huawei.hms.framework.common.hianalytics.LinkedHashMapPack;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Interceptor;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;

/**
 * The network diagnosis service of the network kit, and the HTTP client its probes go through.
 */
public abstract class NetworkKitBase {

    HttpClient client;

    public abstract void init(Context context);

    public abstract void start();

    public abstract void stop(boolean interrupt);

    public abstract boolean isNetworkUnavailable(long costTime, long timestamp);

    public abstract boolean executePolicy();

    public abstract void setDetectEnabled(boolean isEnabled);

    public abstract void collectRequestMetrics(Interceptor.Chain chain);

    public abstract String getMetricsJson();

    public abstract LinkedHashMapPack requestQoeMetrics(String bundle);

    public abstract Map<String, Integer> getLteSignalInfo();

    public abstract RequestMetricsRecord detectConnection(String domain, List<InetAddress> addressList);

    /**
     * The result is a NetDiagInfo, and EmptyNetDiagInfo is the subclass for when nothing was
     * detected.
     */
    public abstract NetDiagInfo getNetDiagInfo(long costTime, long timestamp);

    public abstract QoeResult getQoeInfo(boolean isForce);

    /**
     * Synchronized, so two threads making the first call still build one client; every later call
     * returns that same instance, built with the builder's defaults.
     */
    synchronized HttpClient getClient() {
        if (client == null) {
            client = new HttpClient.Builder().build();
        }
        return client;
    }
}
