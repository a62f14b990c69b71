/*
 * Stores the latest event's data in a volatile field that other threads can read; a null event
 * clears it instead of throwing.
 */
package app.detect;

/**
 * A detect listener that keeps the data of the latest detect event for its subclass.
 */
public abstract class BaseDetectListener extends DetectListener {

    public DetectCallback callback;

    public volatile DetectData detectData;

    @Override
    public void onDetectEvent(DetectEvent detect) {
        detectData = detect == null ? null : detect.data;
    }
}
