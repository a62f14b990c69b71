/*
 * Runnable that, when run, appends a ConnectionSample to the tracker's shared sample list, stamped
 * with the current time and the entry's key cast to String, with accurate starting false.
 */
package net.galsalio;

import java.util.List;
import java.util.Map;

// Records a timestamped sample for the entry's key
public final class SampleRecorder implements Runnable {
    public final ConnectionTracker tracker;
    public final Map.Entry entry;

    public final void run() {
        List<ConnectionSample> samples = tracker.samples;
        String key = (String) entry.getKey();
        long now = System.currentTimeMillis();
        samples.add(new ConnectionSample(now, key));
    }

    public SampleRecorder(ConnectionTracker tracker, Map.Entry entry) {
        this.tracker = tracker;
        this.entry = entry;
    }
}
