/*
 * Owns the stream: close passes straight to it and lets its IOException out, which
 * IoUtils2.closeQuietly would swallow.
 */
package app.detect;

import java.io.IOException;
import java.io.InputStream;

/**
 * A body read from a stream; closing it closes the stream.
 */
public final class SourceBuffer implements BufferedSource {

    private final InputStream input;

    public SourceBuffer(InputStream input) {
        this.input = input;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
