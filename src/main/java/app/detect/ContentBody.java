/*
 * Abstract request or response body that pairs a length with a readable source and closes that
 * source quietly; its factory encodes a string into a text buffer and wraps the buffer together
 * with its byte size.
 */
package app.detect;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

/** Body of an http request or response */
public abstract class ContentBody implements Closeable {
  public abstract long contentLength();

  public abstract BufferedSource source();

  public static TimedDetectRecord create(@Nullable MediaType contentType, String content) {
    Charset charset;
    try {
      String charsetName = contentType != null ? contentType.charsetName : null;
      if (charsetName != null) {
        charset = Charset.forName(charsetName);
      } else {
        charset = null;
      }
    } catch (IllegalArgumentException e) {
      charset = null;
    }
    // Falls back to UTF-8 when the content type is null, names no charset, or names one that
    // Charset.forName rejects.
    if (charset == null) {
      charset = StandardCharsets.UTF_8;
      try {
        MediaType.parse(contentType + "; charset=utf-8");
      } catch (IllegalArgumentException e) {
        // an invalid content type is ignored
      }
    }
    TextBuffer buffer = new TextBuffer();
    buffer.writeString(content, 0, content.length(), charset);
    return new TimedDetectRecord(buffer.size, buffer);
  }

  @Override
  public final void close() {
    IoUtils2.closeQuietly(source());
  }
}
