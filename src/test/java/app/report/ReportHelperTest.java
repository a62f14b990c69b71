/*
 * Robolectric tests of ReportHelper's static entry points. They cover exception codes, the hashing
 * and checking helpers, pause-optimised progress scaling, event queueing and delivery through the
 * SDK executors, ad-event forwarding and the crash unique key. setUp clears the public key
 * settings and the KeyManager key, so the first events sent wait for a key. Each stage is checked
 * through what it leaves behind: shared preferences, the local collect server, HianalyticsHelper's
 * event list, AdEventReporter.events or the crash payload.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.bytedance.b.iz.qp;
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;
import com.huawei.hms.network.embedded.m9;
import com.huawei.hms.network.exception.NetworkCanceledException;
import com.huawei.hms.network.exception.NetworkTimeoutException;

import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import crashinfo.CrashData;
import crashinfo.CrashEvent;
import crashparams.CommonParams;
import crashsdk.CrashContext;
import download.DownloadModel;
import download.cache.ModelCache;
import logging.LogManager;
import sdk.ConfigManager;
import sdk.KeyManager;
import sdk.Task;
import sdk.TaskExecutor;
import standin.collect.CollectServer;
import tracking.AdEventReporter;

@RunWith(RobolectricTestRunner.class)
public class ReportHelperTest {
    private final CollectServer server = new CollectServer();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ConfigManager.getInstance().config.context = app;
        ConfigManager.getInstance().config.publicKeyOper = null;
        ConfigManager.getInstance().config.publicKeyVersion = null;
        KeyManager.instance.keyInfo = new KeyManager.KeyInfo();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Barrier: waits up to 20 seconds for a marker task queued behind the executor's earlier work.
     */
    private static void await(TaskExecutor executor) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(new Task() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void networkExceptionsMapToTheirCodes() {
        assertEquals(10000202, ReportHelper.getErrorCode(new m9()));
        assertEquals(10000100, ReportHelper.getErrorCode(new NetworkCanceledException("canceled")));
        assertEquals(10000101, ReportHelper.getErrorCode(new NetworkTimeoutException("timeout")));
        // Both timeout types map to the same code; an exception with no mapping gets the general
        // code asserted last.
        assertEquals(10000101, ReportHelper.getErrorCode(new SocketTimeoutException()));
        assertEquals(10000000, ReportHelper.getErrorCode(new IllegalStateException()));
    }

    @Test
    public void smallHelpers() {
        // The expected string is the lowercase hex SHA-256 of "abc"; null input gives null instead
        // of throwing.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", ReportHelper.sha256Hex("abc"));
        assertNull(ReportHelper.sha256Hex(null));
        assertTrue(ReportHelper.isFiniteValue(Double.MAX_VALUE));
        assertFalse(ReportHelper.isFiniteValue(Double.POSITIVE_INFINITY));
        assertFalse(ReportHelper.isFiniteValue(Double.NaN));
        ReportHelper.checkArgument(true);
        try {
            ReportHelper.checkArgument(false);
            // This is thrown outside the catch for IllegalArgumentException, so it fails the test
            // if no exception came.
            throw new AssertionError("no exception");
        } catch (IllegalArgumentException expected) {
            // thrown
        }
        ReportHelper.setAppContext(app);
        Context first = ReportHelper.appContext;
        // setAppContext keeps the context set earlier; a second context does not replace it.
        ReportHelper.setAppContext(new android.content.ContextWrapper(app));
        assertSame(first, ReportHelper.appContext);
    }

    @Test
    public void progressIsScaledOnlyWhenBothPauseSettingsAreOn() {
        // The object for 7 holds both switches. With only the first switch on, the option stays
        // off and values pass through unchanged.
        com.ss.android.socialbase.downloader.cd.b settings = com.ss.android.socialbase.downloader.cd.b.b(7);
        settings.put("pause_optimise_switch", 1);
        assertFalse(ReportHelper.isPauseOptimiseEnabled(7));
        assertEquals(25, ReportHelper.scalePercent(7, 25));
        assertEquals(250, ReportHelper.scaleProgress(7, 250, 1000));

        settings.put("pause_optimise_pretend_download_percent_switch", 1);
        assertTrue(ReportHelper.isPauseOptimiseEnabled(7));
        // With both switches on, 25 percent shows as 50 and 100 stays 100, so the scaled value
        // does not pass 100 in these cases.
        assertEquals(50, ReportHelper.scalePercent(7, 25));
        assertEquals(100, ReportHelper.scalePercent(7, 100));
        // 250 of 1000 is 25 percent, which shows as 50 percent of 1000, that is 500. A negative
        // progress gives 0, and a total of 0 returns the progress as given.
        assertEquals(500, ReportHelper.scaleProgress(7, 250, 1000));
        assertEquals(0, ReportHelper.scaleProgress(7, -5, 1000));
        assertEquals(30, ReportHelper.scaleProgress(7, 30, 0));
    }

    @Test
    public void eventsAreQueuedSentAndHandedToTheReportExecutor() throws Exception {
        // initSdk points reporting at the local server, and the config step also turns on
        // LogManager at level 3.
        ReportHelper.initSdk(app, server.start());
        ReportHelper.initConfig();
        assertTrue(ReportHelper.isInitialized());
        assertTrue(LogManager.settings.enabled);
        assertEquals(3, LogManager.settings.level);

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("kana", "か");
        // The type-1 event and the first type-0 record arrive while there is no key. Nothing
        // reaches the server, and the type-1 event waits in the queue stored under
        // ha_instance_0-maint.
        ReportHelper.reportEvent(1, "kana_review", params);
        ReportHelper.reportEventRecord(0, "kana_open", params);
        await(TaskExecutor.storeExecutor);
        await(TaskExecutor.keyExecutor);
        assertTrue(server.reports().isEmpty());
        JSONArray queued = new JSONArray(app.getSharedPreferences("stat_v2_1", Context.MODE_PRIVATE).getString("ha_instance_0-maint", "[]"));
        assertEquals("kana_review", queued.getJSONObject(0).getString("event"));

        // The repeated record goes out on the report executor and becomes the first event of the
        // one report.
        ReportHelper.reportEventRecord(0, "kana_open", params);
        await(TaskExecutor.reportExecutor);
        List<JSONObject> reports = server.reports();
        assertEquals(1, reports.size());
        assertEquals("com.huawei.hwid", reports.get(0).getJSONObject("header").getString("appid"));
        JSONObject event = reports.get(0).getJSONObject("body").getJSONArray("events").getJSONObject(0);
        assertEquals("kana_open", event.getString("event"));
        assertEquals("か", event.getJSONObject("properties").getString("kana"));
        // Each delivered event carries session fields: first_session_event is false and
        // event_session_name has 32 characters.
        assertEquals("false", event.getString("first_session_event"));
        assertEquals(32, event.getString("event_session_name").length());

        HashMap<String, String> stats = new HashMap<>();
        stats.put("model_type", "galsalio.model");
        // reportAsync hands the map to HianalyticsHelper's report executor; the latch task queued
        // behind it shows the map was handled before the events are read.
        ReportHelper.reportAsync(stats);
        CountDownLatch done = new CountDownLatch(1);
        HianalyticsHelper.getInstance().getReportExecutor().execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        List<LinkedHashMap<String, String>> events = HianalyticsHelper.getInstance().getEvents();
        assertEquals("galsalio.model", events.get(events.size() - 1).get("model_type"));
    }

    @Test
    public void adEventsAndCrashKeyGoToTheirSdks() throws Exception {
        // The static event list is cleared so that indices 0 to 2 refer to this test's events.
        AdEventReporter.events.clear();
        DownloadModel model = new DownloadModel(42);
        ModelCache.instance.put(model);
        // Id 99 has no cached model, so no event is raised.
        ReportHelper.reportDialogClick("landing", 99);
        assertTrue(AdEventReporter.events.isEmpty());
        ReportHelper.reportDialogClick("landing", 42);
        // The compliance error takes either the model itself or its id. The id is looked up in
        // ModelCache, which puts the same model on the event.
        ReportHelper.reportComplianceErrorCode(3, model);
        ReportHelper.reportComplianceError(4, 42);
        assertEquals("lp_app_dialog_click", AdEventReporter.events.get(0).label);
        assertEquals("landing", model.eventConfig.clickTag);
        assertEquals("lp_compliance_error", AdEventReporter.events.get(1).label);
        assertEquals(3, AdEventReporter.events.get(1).extra.getInt("error_code"));
        assertEquals(4, AdEventReporter.events.get(2).extra.getInt("error_code"));
        assertSame(model, AdEventReporter.events.get(2).model);

        // The key joins the fixed prefix android, the aid, the device id, the crash_time and the
        // name of the passed constant: android_1234_abc_5000_JAVA.
        CrashContext.getSettings().deviceId = "abc";
        CrashContext.commonParams = new CommonParams(Collections.singletonMap("aid", "1234"));
        CrashEvent crash = new CrashEvent(new JSONObject());
        ReportHelper.fillUniqueKey(new CrashData(new JSONObject().put("crash_time", 5000)), crash, qp.JAVA);
        assertEquals("android_1234_abc_5000_JAVA", crash.payload.getString("unique_key"));

        // Only the aid differs from the case above, and with "x1" no unique_key is written.
        CrashContext.commonParams = new CommonParams(Collections.singletonMap("aid", "x1"));
        CrashEvent unkeyed = new CrashEvent(new JSONObject());
        ReportHelper.fillUniqueKey(new CrashData(new JSONObject().put("crash_time", 5000)), unkeyed, qp.JAVA);
        assertFalse(unkeyed.payload.has("unique_key"));
    }
}
