/*
 * Rebuilds a response from the given one's code, message, headers, body and error body; nothing
 * else of the source object carries over.
 */
package app.detect;

import com.huawei.hms.network.httpclient.Response;

/**
 * The response of a request sent by the kit's own chain.
 */
public final class SafeResponse<T> extends Response<T> {

    public SafeResponse(Response<T> response) {
        super(response.getCode(), response.getMessage(), response.getHeaders(), response.getBody(),
                response.getErrorBody());
    }
}
