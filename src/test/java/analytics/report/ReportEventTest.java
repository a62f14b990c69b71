/*
 * Robolectric tests of ReportEvent sending and AnalyticsInstance setup against a local collect
 * server. setUp routes the "kana" tag to that server and clears the public key settings and the
 * KeyManager key, so a first send has no key. The first test shows the resulting order: events are
 * stored in shared preferences while there is no key, and only a later send reaches the server.
 * Per-request backups are kept in a second preferences file until their batch is delivered. The
 * await helper serves as a barrier on the static TaskExecutor queues.
 */
package analytics.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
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

import sdk.ConfigManager;
import sdk.Event;
import sdk.GlobalConfig;
import sdk.KeyManager;
import sdk.ServiceConfig;
import sdk.Task;
import sdk.TagConfig;
import sdk.TaskExecutor;
import standin.collect.CollectServer;
import store.InstanceStore;

@RunWith(RobolectricTestRunner.class)
public class ReportEventTest {
    private final CollectServer server = new CollectServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ServiceConfig serviceConfig = new ServiceConfig();
        serviceConfig.collectUrl = server.start();
        // The lambda ignores its type argument, so every report type of the tag gets the same
        // service config.
        ConfigManager.tagConfigs.put("kana", (TagConfig) type -> serviceConfig);
        GlobalConfig config = ConfigManager.getInstance().config;
        config.context = app;
        config.appId = "kana.app";
        // Together with the empty KeyInfo this leaves no key at all, which the first test relies
        // on to see events stored rather than sent.
        config.publicKeyOper = null;
        config.publicKeyVersion = null;
        KeyManager.instance.keyInfo = new KeyManager.KeyInfo();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Queues a marker task and waits up to 20 seconds for it to run. The tests rely on work queued
     * earlier on the same executor having run by then, and a timeout fails the test.
     */
    static void await(TaskExecutor executor) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(new Task() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    private static ArrayList<Event> events(String id) {
        Event event = new Event();
        event.eventId = id;
        event.type = "oper";
        event.content = "{\"kana\":\"か\"}";
        event.timestamp = "1000";
        ArrayList<Event> events = new ArrayList<>();
        events.add(event);
        return events;
    }

    @Test
    public void eventsAreStoredUntilTheKeyArrivesThenTheReportReachesTheServer() throws Exception {
        new ReportEvent("kana", "oper", "1.0", "r1", events("study_open")).send();
        // Both executors are awaited, store first, so that the batch is in preferences and the key
        // step has run before anything is checked.
        await(TaskExecutor.storeExecutor);
        await(TaskExecutor.keyExecutor);
        JSONArray stored = new JSONArray(app.getSharedPreferences("stat_v2_1", Context.MODE_PRIVATE).getString("kana-oper", "[]"));
        assertEquals("study_open", stored.getJSONObject(0).getString("event"));
        assertTrue(server.reports().isEmpty());

        new ReportEvent("kana", "oper", "1.0", "r2", events("kana_collect")).send();
        // The second send goes out on the report executor, so that queue is awaited before the
        // server is checked.
        await(TaskExecutor.reportExecutor);
        List<JSONObject> reports = server.reports();
        assertEquals(1, reports.size());
        JSONObject report = reports.get(0);
        assertEquals("/common/hmshioperqrt", report.getString("path"));
        assertEquals("kana.app", report.getJSONObject("header").getString("appid"));
        assertEquals("r2", report.getJSONObject("header").getString("requestid"));
        JSONObject event = report.getJSONObject("body").getJSONArray("events").getJSONObject(0);
        assertEquals("kana_collect", event.getString("event"));
        assertEquals("か", event.getJSONObject("properties").getString("kana"));
        assertEquals("1.0", report.getJSONObject("body").getJSONObject("events_common").getJSONObject("properties").getString("_app_ver"));
        // the backup of a delivered batch is dropped, the one of the stored batch stays
        assertEquals("", app.getSharedPreferences("backup_event", Context.MODE_PRIVATE).getString("kana-oper-r2", ""));
        assertNotNull(app.getSharedPreferences("backup_event", Context.MODE_PRIVATE).getString("kana-oper-r1", null));
    }

    @Test
    public void initializeRegistersTheDefaultInstanceOnce() {
        // initialize is called twice; the second call must neither replace the instance nor add
        // another one.
        AnalyticsInstance.initialize(app);
        AnalyticsInstance first = AnalyticsInstance.getInstance();
        AnalyticsInstance.initialize(app);
        assertSame(first, AnalyticsInstance.getInstance());
        assertEquals(1, InstanceStore.instances.size());
        assertEquals("DEFAULT_INSTANCE", first.getIdentifier());
        assertSame(app, first.getContext());
    }
}
