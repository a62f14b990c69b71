/*
 * Forwards both calls to the wrapped chain, so a consumer such as RequestMetricsTask sees the
 * inner chain's request and finished info; request() is typed as a plain Request even when the
 * inner chain returns a SafeRequest.
 */
package app.detect;

import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestFinishedInfo;

/**
 * The chain handed to the kit's interceptors; it wraps the chain that holds the recorder and sender.
 */
public final class SafeChain implements Interceptor.Chain {

    public final Interceptor.Chain chain;

    public SafeChain(Interceptor.Chain chain) {
        this.chain = chain;
    }

    @Override
    public Request request() {
        return chain.request();
    }

    @Override
    public RequestFinishedInfo requestFinishedInfo() {
        return chain.requestFinishedInfo();
    }
}
