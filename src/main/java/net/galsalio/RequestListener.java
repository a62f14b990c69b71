package net.galsalio;

import com.huawei.hms.network.inner.api.RequestContext;

/**
 * network observer, receive the status of the request
 *
 */
public interface RequestListener {
    /**
     * init request status object
     *
     */
    void init();

    /**
     * clear request object
     */
    void reset();

    /**
     * Request stop release resources, etc
     */
    void stop();

    /**
     * Callback when the master request begins
     *
     * @param request wrapped request object
     */
    void onRequestStart(RequestWrapper request);

    /**
     * Called after the request ends. An error, if any, is available through context.throwable().
     */
    void onRequestFinished(RequestContext context);
}
