/*
 * Closes a resource without throwing on IOException; null is ignored, but an unchecked exception
 * from close still propagates.
 */
package app.detect;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils2 {

    /**
     * Closes quietly: a failure to close is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }
}
