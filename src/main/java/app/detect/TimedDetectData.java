/*
 * Pairs a timestamp with a buffered source as a content body, returning the timestamp from
 * contentLength and the source from source().
 */
package app.detect;

public final class TimedDetectData extends ContentBody {
    public final long timeMillis;

    public final BufferedSource data;


    public TimedDetectData(long timeMillis, SourceBuffer data) {
        this.timeMillis = timeMillis;
        this.data = data;
    }

    @Override
    public final long contentLength() {
        return timeMillis;
    }

    @Override
    public final BufferedSource source() {
        return data;
    }
}
