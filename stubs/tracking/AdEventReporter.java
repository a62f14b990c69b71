// Plain stand-in for the ByteDance ad SDK's event reporter (tracking.AdEventReporter), which no registry
// serves: there is no ad server, so each event is recorded with what it was given.
package tracking;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import download.DownloadModel;

public class AdEventReporter {
    public static final List<Event> events = new CopyOnWriteArrayList<>();

    public static void report(String tag, String label, JSONObject extra, DownloadModel model) {
        events.add(new Event(tag, label, extra, model));
    }

    public static class Event {
        public final String tag;
        public final String label;
        public final JSONObject extra;
        public final DownloadModel model;

        Event(String tag, String label, JSONObject extra, DownloadModel model) {
            this.tag = tag;
            this.label = label;
            this.extra = extra;
            this.model = model;
        }
    }
}
