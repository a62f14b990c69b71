/*
 * Encodes the substring from beginIndex up to but not including endIndex and grows size by the
 * encoded byte count: "héllo" from 0 to 2 in UTF-8 adds 3, not 2. close does nothing.
 */
package app.detect;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * A body held in memory; size is its length in bytes.
 */
public final class TextBuffer implements BufferedSource {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public long size;

    public void writeString(String string, int beginIndex, int endIndex, Charset charset) {
        byte[] encoded = string.substring(beginIndex, endIndex).getBytes(charset);
        bytes.write(encoded, 0, encoded.length);
        size += encoded.length;
    }

    @Override
    public void close() {
    }
}
