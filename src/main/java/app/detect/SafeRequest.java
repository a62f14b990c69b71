/*
 * A new Request object rebuilt from the given request's builder, not a wrapper around the
 * original.
 */
package app.detect;

import com.huawei.hms.network.httpclient.Request;

/**
 * A request that went through the kit's own interceptor chain.
 */
public final class SafeRequest extends Request {

    public SafeRequest(Request request) {
        super(request.newBuilder());
    }
}
