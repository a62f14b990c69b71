/*
 * Accepts bytes from a TextBuffer, flushes and closes without checked exceptions, and exposes a
 * timeout.
 */
package app.detect;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferSink extends Closeable, Flushable {

    void write(TextBuffer source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}
