/*
 * Unit tests for ContentBody encoding, body closing and the Bytes range helpers. The single
 * character é takes one byte in ISO-8859-1 and two in UTF-8, so contentLength shows which charset
 * create picked.
 */
package app.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class ContentBodyTest {

    @Test
    public void createEncodesWithTheMediaTypesCharsetOrUtf8() {
        assertEquals(1, ContentBody.create(MediaType.parse("text/plain; charset=ISO-8859-1"), "é").contentLength());
        assertEquals(2, ContentBody.create(MediaType.parse("text/plain"), "é").contentLength());
        // A null media type and an unknown charset name both fall back to UTF-8 instead of
        // throwing.
        assertEquals(2, ContentBody.create(null, "é").contentLength());
        assertEquals(2, ContentBody.create(MediaType.parse("text/plain; charset=no-such-set"), "é").contentLength());
        try {
            MediaType.parse("plain text");
            fail("a type without subtype is parsed");
        } catch (IllegalArgumentException expected) {
            // no subtype
        }
    }

    @Test
    public void bodiesCloseTheirSource() {
        AtomicBoolean closed = new AtomicBoolean();
        // The anonymous stream overrides close to record the call, showing that closing the data
        // reaches the stream inside its SourceBuffer.
        TimedDetectData data = new TimedDetectData(3, new SourceBuffer(new ByteArrayInputStream(new byte[3]) {
            @Override
            public void close() {
                closed.set(true);
            }
        }));
        assertEquals(3, data.contentLength());
        data.close();
        assertTrue(closed.get());
    }

    @Test
    public void bytesChecksRangesWithoutOverflow() {
        Bytes.checkOffsetAndCount(10, 4, 6);
        // Each row is size, offset and count. For a size of 10: 4 + 7 runs past the end, -1 is a
        // negative offset, 11 starts past the end, and 1 + Long.MAX_VALUE would wrap negative if
        // summed naively.
        for (long[] bad : new long[][] {{10, 4, 7}, {10, -1, 1}, {10, 11, 0}, {10, 1, Long.MAX_VALUE}}) {
            try {
                Bytes.checkOffsetAndCount(bad[0], bad[1], bad[2]);
                fail("accepted offset " + bad[1] + " count " + bad[2]);
            } catch (ArrayIndexOutOfBoundsException expected) {
                // out of range
            }
        }
        byte[] a = {1, 2, 3, 4};
        byte[] b = {9, 2, 3, 5};
        assertTrue(Bytes.rangeEquals(a, 1, b, 1, 2));
        assertFalse(Bytes.rangeEquals(a, 1, b, 1, 3));
        assertTrue(Bytes.rangeEquals(a, 0, b, 0, 0));
    }
}
