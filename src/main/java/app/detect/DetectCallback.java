/*
 * Keeps the newest event until reset nulls it; volatile, so other threads see each update.
 */
package app.detect;

/**
 * Keeps the latest detect event that the diagnosis listener received.
 */
public class DetectCallback {

    public volatile DetectEvent lastEvent;

    public void onResult(DetectEvent event) {
        lastEvent = event;
    }

    public void reset() {
        lastEvent = null;
    }
}
