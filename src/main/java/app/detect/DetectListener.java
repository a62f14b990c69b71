/*
 * Subclasses override only the callbacks they need, as BaseDetectListener does with onDetectEvent
 * and CachedDetectBase with onDetectResult.
 */
package app.detect;

/**
 * Receives the events of a network detection. Each callback does nothing unless a listener overrides it.
 */
public abstract class DetectListener {

    public void onDetectStatus(int status) {
    }

    public void onDetectResult(DetectEvent detect) {
    }

    public void onDetectError(int errorCode, String errorMsg) {
    }

    public void onDetectEvent(DetectEvent detect) {
    }
}
