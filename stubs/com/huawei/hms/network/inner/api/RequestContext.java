// Stand-in for the HMS network kit's finished-request context (com.huawei.hms.network.inner.api.RequestContext),
// which no registry serves: the request's metrics and its error, as the caller that ran the request gives them.
package com.huawei.hms.network.inner.api;

import com.huawei.hms.network.httpclient.RequestFinishedInfo;

public class RequestContext {
    private final RequestFinishedInfo requestFinishedInfo;
    private final Throwable throwable;

    public RequestContext(RequestFinishedInfo requestFinishedInfo, Throwable throwable) {
        this.requestFinishedInfo = requestFinishedInfo;
        this.throwable = throwable;
    }

    public RequestFinishedInfo requestFinishedInfo() {
        return requestFinishedInfo;
    }

    public Throwable throwable() {
        return throwable;
    }
}
