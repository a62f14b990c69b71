package app.detect;

import java.io.Closeable;

/**
 * The bytes of a body, to be read and closed.
 */
public interface BufferedSource extends Closeable {
}
