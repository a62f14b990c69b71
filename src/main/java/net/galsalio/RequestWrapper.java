/*
 * Records when a request was wrapped and the host parsed from its URL; a malformed URL gets the
 * host "error_url" and a verbose log line instead of an exception.
 */
package net.galsalio;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.network.httpclient.Request;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * network request wrapper
 *
 */
public final class RequestWrapper {
    public final long startTime;
    public final String host;

    public RequestWrapper(Request request) {
        startTime = System.currentTimeMillis();
        String host = null;
        try {
            URL url = new URL(request.getUrl());
            host = url.getHost();
        } catch (MalformedURLException e) {
            host = "error_url";
            Logger.v("WrappedRequest", "get host fail :" + e);
        }
        this.host = host;
    }
}
