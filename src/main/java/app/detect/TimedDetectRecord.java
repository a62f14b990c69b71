package app.detect;

/**
 * Serves a TextBuffer payload as a content body, whose contentLength is the stored timeMillis and
 * whose source is that payload as given.
 */
public final class TimedDetectRecord extends ContentBody {
    public final long timeMillis;

    public final BufferedSource payload;


    public TimedDetectRecord(long timeMillis, TextBuffer payload) {
        this.timeMillis = timeMillis;
        this.payload = payload;
    }

    @Override
    public final long contentLength() {
        return timeMillis;
    }

    @Override
    public final BufferedSource source() {
        return payload;
    }
}
