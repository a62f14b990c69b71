/*
 * Compresses a byte array to gzip entirely in memory.
 */
package tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public final class CompressUtil {
    // Gzip; an empty array when compression fails.
    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            return new byte[0];
        }
        // Read only after try-with-resources has closed the gzip stream, which writes the gzip
        // trailer; read any earlier, the output would be incomplete.
        return out.toByteArray();
    }
}
