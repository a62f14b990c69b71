/*
 * All fields are final and set only in the constructor, which takes data as given, null included,
 * without checking.
 */
package app.detect;

/**
 * The outcome of one network detection.
 */
public final class DetectEvent {

    public final DetectData data;

    public final boolean networkAvailable;

    public final long detectTime;

    public DetectEvent(DetectData data, boolean networkAvailable, long detectTime) {
        this.data = data;
        this.networkAvailable = networkAvailable;
        this.detectTime = detectTime;
    }
}
