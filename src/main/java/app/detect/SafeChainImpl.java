/*
 * Holds one request with its own TraceRecorder and Sender; requestFinishedInfo reads whatever the
 * sender recorded last, so it is null until a send has run.
 */
package app.detect;

import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.RequestFinishedInfo;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.httpclient.websocket.WebSocket;

import java.io.IOException;

/**
 * The innermost chain: one request, the recorder of its timing and the sender that puts it on the wire.
 */
public final class SafeChainImpl implements Interceptor.Chain {

    public final TraceRecorder recorder = new TraceRecorder();

    public final Sender sender;

    private final SafeRequest request;

    public SafeChainImpl(SafeRequest request, HttpClient client) {
        this.request = request;
        // Each chain gets its own sender, so chains never share finished info.
        this.sender = new Sender(client);
    }

    @Override
    public SafeRequest request() {
        return request;
    }

    @Override
    public RequestFinishedInfo requestFinishedInfo() {
        return sender.finishedInfo;
    }

    /**
     * Sends requests with the client and keeps the metrics of the last one.
     */
    public static final class Sender {
        private final HttpClient client;

        /**
         * Volatile, so a thread other than the sender, such as one running RequestMetricsTask,
         * sees the latest write; each send overwrites it.
         */
        volatile RequestFinishedInfo finishedInfo;

        Sender(HttpClient client) {
            this.client = client;
        }

        // The web socket, when given, only rides along: the request itself goes over HTTP.
        public SafeResponse<ResponseBody> send(SafeRequest request, WebSocket webSocket) throws IOException {
            Submit<ResponseBody> submit = client.newSubmit(request);
            try {
                return new SafeResponse<>(submit.execute());
            } finally {
                // Set in finally, so the finished info is read even when execute throws an
                // IOException; the response itself is only built after execute returns.
                finishedInfo = submit.getRequestFinishedInfo();
            }
        }
    }
}
