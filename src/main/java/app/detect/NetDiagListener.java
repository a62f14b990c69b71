/*
 * Records each event's data, then forwards the event; super runs first, so detectData is current
 * when the callback sees the event.
 */
package app.detect;

/**
 * Passes every detect event on to the diagnosis callback.
 */
public final class NetDiagListener extends BaseDetectListener {

    public NetDiagListener(DetectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDetectEvent(DetectEvent detect) {
        super.onDetectEvent(detect);
        callback.onResult(detect);
    }
}
