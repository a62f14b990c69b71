/*
 * Robolectric tests of the two detect listeners. DetectReportListener turns a detection into a
 * queued analytics event. CachedDetectListener's factory keeps the newest listener for each
 * session and shares a result holder with it. Before the events are read, an empty task on the
 * report executor serves as a barrier.
 */
package app.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;

import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetectListenersTest {

    @Test
    public void reportListenerQueuesTheDetectDataForReporting() throws Exception {
        DetectData data = new DetectData();
        data.values.put("network_type", "WIFI");
        data.values.put("network_available", "true");
        DetectReportListener listener = new DetectReportListener(new DetectCallback());

        listener.onDetectEvent(new DetectEvent(data, true, 42L));
        // get() blocks until the empty task has run, and by then the test expects the queued
        // report to be in getEvents.
        HianalyticsHelper.getInstance().getReportExecutor().submit(() -> { }).get();

        List<LinkedHashMap<String, String>> events = HianalyticsHelper.getInstance().getEvents();
        // The newest event is read because the helper is a singleton whose event list also holds
        // events from other code.
        LinkedHashMap<String, String> event = events.get(events.size() - 1);
        assertEquals("networkdetect", event.get("event_id"));
        assertEquals("WIFI", event.get("network_type"));
        assertEquals("true", event.get("network_available"));
    }

    @Test
    public void factoryCachesTheNewestListenerOfEachSession() {
        DetectSession session = new DetectSession();
        DetectSession other = new DetectSession();

        DetectListener first = CachedDetectListener.FACTORY.create(session);
        CachedDetectBase second = CachedDetectListener.FACTORY.obtain(session);
        DetectListener third = CachedDetectListener.FACTORY.create(other);

        assertNotSame(first, second);
        // The cache is read under Factory.lock; obtain replaced the entry that create made for the
        // same session.
        synchronized (CachedDetectBase.Factory.lock) {
            assertSame(second, CachedDetectBase.Factory.cache.get(session).get());
            assertSame(third, CachedDetectBase.Factory.cache.get(other).get());
        }

        CachedDetectListener listener = (CachedDetectListener) second;
        // onAttach binds the listener to the session's holder before a result is delivered.
        listener.onAttach(session);
        DetectEvent result = new DetectEvent(new DetectData(), false, 7L);
        listener.onDetectResult(result);
        assertSame(session.holder, listener.resultHolder);
        assertSame(result, session.holder.result);
    }
}
