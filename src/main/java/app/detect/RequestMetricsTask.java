/*
 * When run, reads the chain's finished-request info and caches a record of it; a null info, as
 * SafeChainImpl gives before its first send, only logs a warning.
 */
package app.detect;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.RequestFinishedInfo;

/**
 * Takes the metrics of the chain's finished request into the cache.
 */
public final class RequestMetricsTask implements Runnable {

    /**
     * The cache is passed in rather than taken from RequestMetricsCache.INSTANCE, so any cache can
     * be filled.
     */
    private final RequestMetricsCache cache;

    private final Interceptor.Chain chain;

    public RequestMetricsTask(RequestMetricsCache cache, Interceptor.Chain chain) {
        this.cache = cache;
        this.chain = chain;
    }

    @Override
    public void run() {
        RequestFinishedInfo info = chain.requestFinishedInfo();
        if (info == null) {
            Logger.w("RequestMetricsTask", "the request has not finished, no metrics");
            return;
        }
        cache.add(new RequestMetricsRecord(info));
    }
}
