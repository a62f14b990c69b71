/*
 * Interceptor that sends a request directly through the chain's sender and records trace
 * timestamps around the send. It first makes sure a User-Agent header is present. When all-link
 * delay analysis is enabled, it stamps a fresh "network-out" header on the outgoing copy. The
 * trace recorder receives the request without that stamp, then the response-start event, and
 * finally the response time when analysis is enabled. The chain must be a SafeChain wrapping a
 * SafeChainImpl, which supplies both the recorder and the sender.
 */
package app.detect;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.network.base.common.Headers;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.websocket.WebSocket;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DelayTraceInterceptor extends Interceptor {

    public final WebSocket webSocket;

    public DelayTraceInterceptor(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    @Override
    public final Response<ResponseBody> intercept(Chain chain) throws IOException {
        // Only the outer type is checked here; the casts to SafeChainImpl and SafeRequest below
        // throw ClassCastException if the wrapped chain or its request is of another type.
        if (!(chain instanceof SafeChain)) {
            throw new ClassCastException("the classType has error!,please use SafeApi.SafeChain");
        }
        SafeChain safeChain = (SafeChain) chain;
        Interceptor.Chain innerChain = safeChain.chain;
        TraceRecorder traceRecorder = ((SafeChainImpl) innerChain).recorder;
        SafeRequest safeRequest = (SafeRequest) innerChain.request();
        boolean hasUserAgent = false;
        // Header names are matched case-insensitively and null keys are skipped, so "user-agent"
        // or "USER-AGENT" counts as already present and the search stops at the first match.
        Iterator<String> it = safeRequest.getHeaders().keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            if (next != null && StringUtils.toLowerCase(next).equals("user-agent")) {
                hasUserAgent = true;
                break;
            }
        }
        if (!hasUserAgent) {
            // A caller-supplied User-Agent is kept as is; the default one is added only when none
            // was found.
            safeRequest = new SafeRequest(safeRequest.newBuilder().addHeader("User-Agent", UserAgentHelper.getUserAgent(ContextHolder.getAppContext())).build());
        }
        // The request that is sent may carry the "network-out" trace header; the recorded one does not.
        SafeRequest sentRequest = safeRequest;
        if (!AllLinkDelayAnalysisHelper.getConfig().enabled) {
            Logger.v("AllLinkDelayAnalysisHelper", "isEnableAllLinkDelayAnalysis false");
        } else {
            Logger.v("AllLinkDelayAnalysisHelper", "[traceRequestNetworkKitOutEvent]before update:" + Headers.of(safeRequest.getHeaders()).toString());
            Map<String, List<String>> headers = safeRequest.getHeaders();
            // The old value is removed before adding, so the sent request carries exactly one
            // network-out value, built from the current time and the request's existing headers.
            Request build = safeRequest.newBuilder().removeHeader("network-out").addHeader("network-out", AllLinkDelayAnalysisHelper.buildValue("network-out", AllLinkDelayAnalysisHelper.nowTime(), headers)).build();
            Logger.v("AllLinkDelayAnalysisHelper", "[traceRequestNetworkKitOutEvent]after update:" + Headers.of(build.getHeaders()).toString());
            sentRequest = new SafeRequest(build);
        }
        // Recording happens before sending, so the trace holds the request as the caller built it
        // plus any added User-Agent.
        traceRecorder.recordRequest(safeRequest);
        SafeResponse<ResponseBody> send = ((SafeChainImpl) safeChain.chain).sender.send(sentRequest, this.webSocket);
        // The response start is stamped only after send returns, whether or not delay analysis is
        // enabled.
        traceRecorder.recordResponseStart();
        if (!AllLinkDelayAnalysisHelper.getConfig().enabled) {
            Logger.v("AllLinkDelayAnalysisHelper", "isEnableAllLinkDelayAnalysis false");
        } else {
            traceRecorder.recordResponse(AllLinkDelayAnalysisHelper.nowTime());
        }
        return send;
    }
}
