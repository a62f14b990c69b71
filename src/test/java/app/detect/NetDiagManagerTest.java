/*
 * Robolectric tests of NetDiagManager, covering four areas: network detection and its answers for
 * a request time, and request metrics gathered after an intercepted call. They also cover a TLS
 * probe of a host at given addresses and throttled QoE queries to a content provider. Several
 * tests reach process-wide state directly: ListenerRegistry.INSTANCE, the ThreadManager and
 * QoeManager singletons and the default HTTPS socket factory. The QoE test registers QoeProvider
 * as a provider of a system package so that the manager's calls reach it, and counts those calls
 * through static fields.
 */
package app.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;

import com.huawei.hms.network.httpclient.HttpClient;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetDiagManagerTest {

    @Test
    public void detectsTheNetworkOnlyAfterInitAndAnswersFromTheLatestDetection() {
        Application app = RuntimeEnvironment.getApplication();
        NetDiagManager manager = new NetDiagManager();
        long since = System.currentTimeMillis();
        // Before init nothing is detected, so the info is the empty kind and executePolicy reports
        // false.
        assertTrue(manager.getNetDiagInfo(0, since) instanceof EmptyNetDiagInfo);
        assertFalse(manager.executePolicy());

        // The registry is global, so its size is compared with the size before init; two init
        // calls add only one listener.
        int listeners = ListenerRegistry.INSTANCE.listeners.size();
        manager.init(app);
        manager.init(app);
        assertEquals(listeners + 1, ListenerRegistry.INSTANCE.listeners.size());

        assertTrue(manager.executePolicy());
        // The same first argument, 120, is used throughout; since is taken before any detection
        // here.
        assertEquals("true", manager.getNetDiagInfo(120, since).info.get("network_available"));
        assertFalse(manager.isNetworkUnavailable(120, since));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next detection reports the network as unavailable, and
        // executePolicy returns false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(manager.executePolicy());
        assertTrue(manager.isNetworkUnavailable(120, since));
        assertEquals("true", manager.getNetDiagInfo(120, since).info.get("network_unavailable"));
        // a detection older than the request does not speak for it
        assertFalse(manager.isNetworkUnavailable(120, System.currentTimeMillis() + 1000));

        // After start, the manager no longer reports unavailable for the same request time, even
        // though the active network is still null.
        manager.start();
        assertFalse(manager.isNetworkUnavailable(120, since));
        manager.stop(true);
        assertFalse("stop runs no detection while detection is off", manager.isNetworkUnavailable(120, since));
        // Once detection is enabled, stop(true) runs a detection. It finds no network and marks
        // the info as interrupted.
        manager.setDetectEnabled(true);
        manager.stop(true);
        assertTrue(manager.isNetworkUnavailable(120, since));
        assertEquals("true", manager.getNetDiagInfo(120, since).info.get("interrupted"));
    }

    @Test
    public void collectsTheMetricsOfAFinishedRequestOffTheCallingThread() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("ok"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            HttpClient client = new HttpClient.Builder().build();
            SafeRequest request = new SafeRequest(client.newRequest().url("http://127.0.0.1:" + server.getPort() + "/a").build());
            // The real call through the interceptor comes first, so the chain holds a finished
            // request for collectRequestMetrics to read.
            SafeChain chain = new SafeChain(new SafeChainImpl(request, client));
            new DelayTraceInterceptor(null).intercept(chain);

            NetDiagManager manager = new NetDiagManager();
            manager.collectRequestMetrics(chain);
            // The collection runs on the ThreadManager executor; an empty task waited on with
            // get() is the barrier before the JSON is read.
            ThreadManager.Holder.INSTANCE.executor.submit(() -> { }).get();

            JSONObject metrics = new JSONObject(manager.getMetricsJson());
            assertEquals("7.0.3.300", metrics.getString("version"));
            // The last entry is taken because the array may also hold earlier requests.
            JSONObject last = metrics.getJSONArray("requestFinishedInfo")
                    .getJSONObject(metrics.getJSONArray("requestFinishedInfo").length() - 1);
            assertEquals("127.0.0.1", last.getString("host"));
            assertEquals("127.0.0.1", last.getString("successIp"));
            assertTrue(last.getLong("connectEndTime") >= last.getLong("connectStartTime"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void probesTheSiteAtThePinnedAddresses() throws Exception {
        // A self-signed certificate for probe.test lets the server speak TLS under that name with
        // no DNS entry, since the probe connects to the pinned address.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("probe.test").build();
        HandshakeCertificates serverCerts = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        // The client side trusts only this certificate, because no platform roots are added.
        HandshakeCertificates clientCerts = new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build();
        SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The default factory is process-wide, so it is saved here and restored in finally.
        HttpsURLConnection.setDefaultSSLSocketFactory(clientCerts.sslSocketFactory());
        MockWebServer server = new MockWebServer();
        server.useHttps(serverCerts.sslSocketFactory(), false);
        server.enqueue(new MockResponse().setResponseCode(204));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            NetDiagManager manager = new NetDiagManager();
            // The domain includes the port, which the probe sends in the Host header; the record's
            // host leaves it out.
            String domain = "probe.test:" + server.getPort();
            List<InetAddress> pinned = Collections.singletonList(InetAddress.getByName("127.0.0.1"));

            RequestMetricsRecord record = manager.detectConnection(domain, pinned);
            assertNotNull(record);
            JSONObject json = record.toJson();
            assertEquals("probe.test", json.getString("host"));
            assertEquals("127.0.0.1", json.getString("successIp"));
            RecordedRequest probe = server.takeRequest();
            assertEquals("GET", probe.getMethod());
            assertEquals(domain, probe.getHeader("Host"));

            assertNull(manager.detectConnection(domain, Collections.<InetAddress>emptyList()));
            // Shutting the server down first makes the next probe fail to connect.
            server.shutdown();
            assertNull("a failed probe gives no metrics", manager.detectConnection(domain, pinned));
        } finally {
            server.shutdown();
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        }
    }

    @Test
    public void qoeCallsAreThrottledAndCutOffAfterFailures() {
        NetDiagManager manager = new NetDiagManager();
        QoeManager qoe = QoeManager.Holder.INSTANCE;

        // this device has no QoE provider: the call fails and later calls are held back
        reset(qoe);
        // Status 1 marks a call that reached a working provider, and 0 a failed or withheld one,
        // as the assertions below use them.
        assertEquals(Integer.valueOf(0), manager.getQoeInfo(false).values.get("status"));
        assertTrue(qoe.providerUnavailable);
        assertEquals(1, qoe.retryCount.get());
        manager.getQoeInfo(true);
        assertEquals("within 500 ms of a failure no call is made", 1, qoe.retryCount.get());

        // With two channels, the provider's bundle counts as a success; the value is set before
        // registering so that the first call sees it.
        QoeProvider.channels = 2;
        registerSystemProvider();
        reset(qoe);
        QoeResult result = manager.getQoeInfo(false);
        assertEquals(Integer.valueOf(1), result.values.get("status"));
        assertEquals(Integer.valueOf(2), result.values.get("channelNum"));
        // An immediate second normal call is held back and gives status 0.
        assertEquals(Integer.valueOf(0), manager.getQoeInfo(false).values.get("status"));
        assertEquals("a forced call is not held back by the last normal call",
                Integer.valueOf(1), manager.getQoeInfo(true).values.get("status"));
        assertEquals(Integer.valueOf(0), manager.getQoeInfo(true).values.get("status"));

        // a bundle with no channel counts as a failure; the third failure in a row stops the calls
        QoeProvider.channels = 0;
        reset(qoe);
        for (int i = 0; i < 3; i++) {
            // Zeroing lastRetryTime skips the 500 ms wait after each failure, so all three forced
            // calls reach the provider.
            qoe.lastRetryTime = 0;
            manager.getQoeInfo(true);
        }
        assertEquals(3, qoe.retryCount.get());
        QoeProvider.channels = 2;
        // Only the failure count now stands between this call and a working provider. Status 0,
        // with the call count still at 3, shows that the call is refused.
        qoe.lastRetryTime = 0;
        assertEquals(Integer.valueOf(0), manager.getQoeInfo(true).values.get("status"));
        assertEquals("the fourth call does not reach the provider", 3, QoeProvider.calls);
    }

    /**
     * Clears the throttling and failure state of the QoeManager singleton and the provider's call
     * counter, so that each stage starts fresh; channels is left for the caller to set.
     */
    private static void reset(QoeManager qoe) {
        qoe.providerUnavailable = false;
        qoe.retryCount.set(0);
        qoe.lastRetryTime = 0;
        qoe.lastCallTime = 0;
        qoe.lastReportTime = 0;
        QoeProvider.calls = 0;
    }

    // The provider belongs to a system package, as the vendor's service does on its devices.
    private static void registerSystemProvider() {
        // The provider is declared in a package whose application flags include FLAG_SYSTEM, which
        // is installed through the shadow package manager. buildContentProvider(...).create(info)
        // then registers an instance under the authority.
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.huawei.hms.contentprovider";
        info.name = QoeProvider.class.getName();
        info.packageName = "com.huawei.hwid";
        PackageInfo vendor = new PackageInfo();
        vendor.packageName = info.packageName;
        vendor.applicationInfo = new ApplicationInfo();
        vendor.applicationInfo.packageName = info.packageName;
        vendor.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        vendor.providers = new ProviderInfo[] {info};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(vendor);
        Robolectric.buildContentProvider(QoeProvider.class).create(info);
    }

    /**
     * call answers every method with a bundle holding channelNum from the static field, and counts
     * each invocation. The fields are static, so the test sets and reads them without a reference
     * to the instance that Robolectric creates.
     */
    public static class QoeProvider extends ContentProvider {
        static int channels;
        static int calls;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            calls++;
            Bundle result = new Bundle();
            result.putInt("channelNum", channels);
            return result;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
