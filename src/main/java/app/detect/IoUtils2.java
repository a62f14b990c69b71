package app.detect;

import java.io.Closeable;

public final class IoUtils2 {

    /**
     * Closes quietly: a checked failure to close is ignored, a runtime exception is rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // nothing to do
        }
    }
}
