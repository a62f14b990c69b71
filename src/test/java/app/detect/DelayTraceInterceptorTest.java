/*
 * Robolectric tests that run DelayTraceInterceptor over a SafeChain wrapping a SafeChainImpl, with
 * a MockWebServer on loopback receiving the call. The server's recorded request shows the headers
 * actually sent. The SafeChainImpl's recorder shows the request as it was before stamping,
 * together with the times it captured. Tracing is switched by a static config, which tearDown
 * turns off so that one test cannot leak it into another.
 */
package app.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.net.InetAddress;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayTraceInterceptorTest {
    private final MockWebServer server = new MockWebServer();
    private final HttpClient client = new HttpClient.Builder().build();

    @Before
    public void startServer() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stopServer() throws Exception {
        AllLinkDelayAnalysisHelper.getConfig().enabled = false;
        server.shutdown();
    }

    /**
     * Headers come as name, value pairs; an odd count would index past the end of the array.
     */
    private SafeChainImpl chain(String... headers) {
        com.huawei.hms.network.httpclient.Request.Builder builder = client.newRequest().url("http://127.0.0.1:" + server.getPort() + "/t");
        for (int i = 0; i < headers.length; i += 2) {
            builder.addHeader(headers[i], headers[i + 1]);
        }
        return new SafeChainImpl(new SafeRequest(builder.build()), client);
    }

    @Test
    public void addsUserAgentAndStampsTheTraceHeaderThenSendsAndRecordsTimes() throws Exception {
        AllLinkDelayAnalysisHelper.getConfig().enabled = true;
        server.enqueue(new MockResponse().setBody("pong"));
        // The preset network-out value checks that stamping replaces the header rather than adding
        // a second one.
        SafeChainImpl inner = chain("trace-id", "t1", "network-out", "old");
        long before = System.currentTimeMillis();

        Response<ResponseBody> response = new DelayTraceInterceptor(null).intercept(new SafeChain(inner));

        assertEquals(200, response.getCode());
        assertEquals("pong", response.getBody().string());
        RecordedRequest sent = server.takeRequest();
        assertTrue(sent.getHeader("User-Agent").startsWith("NetworkKit/7.0.3.300 (Linux; Android "));
        assertEquals(1, sent.getHeaders().values("network-out").size());
        String stamp = sent.getHeader("network-out");
        // The stamp joins the caller's trace-id with the send time, as
        // trace-id=t1;network-out=<millis>; 12 is the length of "network-out=".
        assertTrue(stamp, stamp.startsWith("trace-id=t1;network-out="));
        assertTrue(Long.parseLong(stamp.substring(stamp.indexOf("network-out=") + 12)) >= before);

        TraceRecorder recorder = inner.recorder;
        // The recorder keeps the unstamped request, so its header still holds the old value.
        assertEquals(Collections.singletonList("old"), recorder.request.getHeaders().get("network-out"));
        assertTrue(recorder.requestTime >= before);
        assertTrue(recorder.responseStartTime >= recorder.requestTime);
        assertTrue(recorder.responseTime >= recorder.responseStartTime);
    }

    @Test
    public void keepsTheCallersUserAgentAddsNoTraceWhenOffAndRejectsForeignChains() throws Exception {
        server.enqueue(new MockResponse());
        // The name is sent in lower case, and a single User-Agent value goes out. This shows that
        // header names match case-insensitively and that the caller's value is kept.
        SafeChainImpl inner = chain("user-agent", "mine/1");

        new DelayTraceInterceptor(null).intercept(new SafeChain(inner));

        RecordedRequest sent = server.takeRequest();
        assertEquals(Collections.singletonList("mine/1"), sent.getHeaders().values("User-Agent"));
        assertNull(sent.getHeader("network-out"));
        // With tracing off, the recorder's response time stays 0.
        assertEquals(0, inner.recorder.responseTime);

        try {
            new DelayTraceInterceptor(null).intercept(inner);
            fail("a chain that is not a SafeChain is sent");
        } catch (ClassCastException expected) {
            // The request count is still one, so the cast fails before anything is sent.
            assertEquals(1, server.getRequestCount());
        }
    }
}
