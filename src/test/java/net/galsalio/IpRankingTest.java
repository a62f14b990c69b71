/*
 * Checks the IP ranking code. GalsaLioManager builds its sorter only when both the AI policy and
 * the config switch allow it. IpRankManager learns a smoothed connect cost per IP and a winning IP
 * per host from finished requests, saves them through DbModelStore and loads them again in a new
 * manager. GalsaLioTask reports when its sorted order differs from DNS, and StatsFlushTask expires
 * host records, stores them in the domainRelation model and reports accuracy. Work goes to
 * TaskExecutor and to HianalyticsHelper's report executor, so the tests wait on those queues
 * before checking.
 */
package net.galsalio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;
import com.huawei.hms.network.ai.AIPolicyService;
import com.huawei.hms.network.conf.api.ConfigAPI;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestFinishedInfo;
import com.huawei.hms.network.inner.api.RequestContext;

import java.io.IOException;
import java.net.InetAddress;
import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import model.ModelRegistry;

@RunWith(RobolectricTestRunner.class)
public class IpRankingTest {

    /**
     * Queues a latch countdown after the work already submitted and waits up to 20 s for it, so
     * the checks that follow see that work done; this relies on the executor running tasks in the
     * order they were given.
     */
    private static void await(TaskExecutor executor) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    /**
     * Waits on the report executor the same way, then returns the newest recorded event, or null
     * when none has been recorded.
     */
    private static LinkedHashMap<String, String> lastReport() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        HianalyticsHelper.getInstance().getReportExecutor().execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        List<LinkedHashMap<String, String>> events = HianalyticsHelper.getInstance().getEvents();
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    /**
     * Builds a finished request from the host, the IP that succeeded, the IPs tried in order, and
     * start and end times of 1000 and 1000 + costMs, so costMs is the request's duration.
     */
    private static RequestContext finished(String host, String successIp, long costMs, String... connectIps) {
        return new RequestContext(new RequestFinishedInfo(host,
            new RequestFinishedInfo.Metrics(successIp, Arrays.asList(connectIps)),
            new RequestFinishedInfo.MetricsTime(1000, 1000 + costMs)), null);
    }

    @Test
    public void managerBuildsTheModelOnlyWhenAiAndSwitchAllow() {
        AIPolicyService.setAiEnable(true);
        ConfigAPI.putValue("ai_galsalio_switch", "true");
        assertNotNull(new GalsaLioManager().sorter);
        ConfigAPI.putValue("ai_galsalio_switch", "false");
        // A false switch leaves no sorter even with AI enabled.
        assertNull(new GalsaLioManager().sorter);
        AIPolicyService.setAiEnable(false);
        ConfigAPI.putValue("ai_galsalio_switch", "true");
        GalsaLioManager off = new GalsaLioManager();
        // With AI disabled the manager is off and has no sorter, whatever the switch says.
        assertFalse(off.enabled);
        assertNull(off.sorter);
    }

    @Test
    public void costsAreLearntFromTwoRequests() throws Exception {
        IpRankManager manager = new IpRankManager(new DbModelStore());
        manager.onRequestFinished(finished("a.example", "192.0.2.1", 100, "192.0.2.1"));
        manager.onRequestFinished(finished("a.example", "192.0.2.1", 200, "192.0.2.1"));
        // A request that ended in an exception with no finished info leaves the stats as the two
        // good requests made them.
        manager.onRequestFinished(new RequestContext(null, new IOException("reset")));
        await(TaskExecutor.executor);
        // 0.62 * 100 + 0.38 * 200
        assertArrayEquals(new int[]{138, 2}, manager.ipCostStats.get("192.0.2.1"));
        // The host's entry pairs the IP that won with how many times in a row it has won.
        assertEquals(new SimpleEntry<>("192.0.2.1", 2), manager.hostIpModel.get("a.example"));

        // 1700 ms over [A, B, C], C winning: A is charged 1700, B 1200, C capped at 500; the streak restarts
        manager.onRequestFinished(finished("a.example", "192.0.2.3", 1700, "192.0.2.10", "192.0.2.11", "192.0.2.3"));
        await(TaskExecutor.executor);
        assertArrayEquals(new int[]{1700, 1}, manager.ipCostStats.get("192.0.2.10"));
        assertArrayEquals(new int[]{1200, 1}, manager.ipCostStats.get("192.0.2.11"));
        assertArrayEquals(new int[]{500, 1}, manager.ipCostStats.get("192.0.2.3"));
        assertEquals(new SimpleEntry<>("192.0.2.3", 1), manager.hostIpModel.get("a.example"));
    }

    @Test
    public void modelSurvivesANewManager() throws Exception {
        IpRankManager first = new IpRankManager(new DbModelStore());
        // init loads the stored model on the executor, so it is awaited before the request that
        // changes the model.
        first.init();
        await(TaskExecutor.executor);
        // A zero save interval is expected to make the next finished request write the model at
        // once.
        first.saveIntervalMillis = 0;
        first.onRequestFinished(finished("b.example", "198.51.100.4", 80, "198.51.100.4"));
        await(TaskExecutor.executor);

        IpRankManager second = new IpRankManager(new DbModelStore());
        // The second manager's init reads back what the first saved: the cost pair, the host's
        // winner and the IP's count.
        second.init();
        await(TaskExecutor.executor);
        assertArrayEquals(new int[]{80, 1}, second.ipCostStats.get("198.51.100.4"));
        assertEquals(new SimpleEntry<>("198.51.100.4", 1), second.hostIpModel.get("b.example"));
        assertEquals(Integer.valueOf(1), second.ipCountMap.get("198.51.100.4"));
    }

    @Test
    public void taskReportsWhenTheModelOrderDiffersFromDns() throws Exception {
        IpRankManager sorter = new IpRankManager(new DbModelStore());
        // Costs are set directly: 300 for the slow address and 100 for the fast one.
        sorter.updateCost("192.0.2.21", 300);
        sorter.updateCost("192.0.2.22", 100);
        InetAddress slow = InetAddress.getByName("192.0.2.21");
        InetAddress fast = InetAddress.getByName("192.0.2.22");
        // DNS gave slow then fast while the costs put fast first, so an event is recorded with
        // sorted_ip fast before slow and dif_connect_time 300 - 100 = 200.
        new GalsaLioTask(sorter, false, false, Arrays.asList(slow, fast), new LinkedList<>(Arrays.asList(fast, slow))).run();
        LinkedHashMap<String, String> report = lastReport();
        assertEquals("galsalio.model", report.get("model_type"));
        assertEquals("192.0.2.22;192.0.2.21", report.get("sorted_ip"));
        assertEquals("200", report.get("dif_connect_time"));

        // With DNS already in cost order no new event is recorded, so the newest event is still
        // the same object.
        new GalsaLioTask(sorter, false, false, Arrays.asList(fast, slow), new LinkedList<>(Arrays.asList(fast, slow))).run();
        assertSame(report, lastReport());
    }

    @Test
    public void flushExpiresRecordsPushesRelationsAndReportsAccuracy() throws Exception {
        ConnectionTracker tracker = new ConnectionTracker(1000);
        long now = System.currentTimeMillis();
        // The record made 5 s ago is expired by the flush and the one made now is kept, as the
        // check on hostRecords shows.
        HostRecord old = new HostRecord("a.example", now - 5000);
        old.counts.put("cdn.example", 3);
        HostRecord fresh = new HostRecord("b.example", now);
        tracker.hostRecords.addAll(Arrays.asList(old, fresh));
        // The two old samples, one marked accurate, give a request accuracy of 1 / 2 = 0.5 and a
        // connect count of 2.
        ConnectionSample hit = new ConnectionSample(now - 5000, "a.example");
        hit.accurate = true;
        tracker.samples.add(hit);
        tracker.samples.add(new ConnectionSample(now - 4000, "a.example"));
        // SampleRecorder adds a sample for the fresh host, which is the only sample left after the
        // flush.
        new SampleRecorder(tracker, new SimpleEntry<>("b.example", 1)).run();
        tracker.realRequestCount = 4;
        // Three hits out of four real requests report as 0.75, and the flush resets the request
        // count to 0.
        tracker.realRequestHitCount = 3;

        new StatsFlushTask(tracker).run();
        // TaskExecutor.instance is awaited before the stored relations are read.
        await(TaskExecutor.instance);
        assertEquals(Collections.singletonList(fresh), tracker.hostRecords);
        assertTrue(tracker.pendingRelations.isEmpty());
        assertTrue(((List) ModelRegistry.instance.get("domainRelation.model").loadModel()).contains(old));
        assertEquals(1, tracker.samples.size());
        assertEquals("b.example", tracker.samples.get(0).domain);
        LinkedHashMap<String, String> report = lastReport();
        assertEquals("domainRelation.model", report.get("model_type"));
        assertEquals("0.5", report.get("request_accuracy"));
        assertEquals("2", report.get("connect_count"));
        assertEquals("0.75", report.get("real_request_accuracy"));
        assertEquals(0, tracker.realRequestCount);
    }

    @Test
    public void wrapperTakesTheHostAndComparatorPutsLargestFirst() {
        assertEquals("a.example", new RequestWrapper(new Request.Builder().url("https://a.example/x").build()).host);
        // A URL that cannot be parsed gives the host error_url instead of throwing.
        assertEquals("error_url", new RequestWrapper(new Request.Builder().url("not a url").build()).host);
        List<Map.Entry<String, Integer>> entries = Arrays.asList(
            new SimpleEntry<>("a", 1), new SimpleEntry<>("b", 5), new SimpleEntry<>("c", 3));
        // Sorting by value, largest first, gives b, c, a.
        entries.sort(new EntryValueComparator());
        assertEquals("b", entries.get(0).getKey());
        assertEquals("a", entries.get(2).getKey());
    }
}
