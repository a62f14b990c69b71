/*
 * Static byte helpers: a shared UTF-8 charset, a bounds check for offset and count against an
 * array length, and a byte-by-byte range comparison.
 */
package app.detect;

import java.nio.charset.Charset;

public final class Bytes {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // OR-ing offset and count has a negative sign bit if either is negative, and comparing
        // length minus offset with count avoids overflow; for example, length 10, offset 8 and
        // count 3 throws because 10 - 8 = 2 < 3.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", Long.valueOf(arrayLength), Long.valueOf(offset), Long.valueOf(count)));
        }
    }

    // Compares byteCount bytes of a starting at aOffset with b starting at bOffset.
    public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        // Indices are not checked here, so callers must keep both ranges inside their arrays.
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }
}
