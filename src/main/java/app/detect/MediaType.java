/*
 * Checks a content type against two patterns, keeping the text unchanged for toString and the
 * charset lower-cased, or null when none is named.
 */
package app.detect;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A content type such as "text/plain; charset=utf-8".
 */
public final class MediaType {

    /**
     * matches() needs the whole string to fit: a type/subtype with optional spaces, then
     * optionally a semicolon and anything after it, newlines included.
     */
    private static final Pattern TYPE = Pattern.compile("\\s*[\\w.+-]+/[\\w.+-]+\\s*(;.*)?", Pattern.DOTALL);

    private static final Pattern CHARSET = Pattern.compile(";\\s*charset\\s*=\\s*\"?([^\";\\s]+)\"?", Pattern.CASE_INSENSITIVE);

    public final String charsetName;

    private final String mediaType;

    private MediaType(String mediaType, String charsetName) {
        this.mediaType = mediaType;
        this.charsetName = charsetName;
    }

    /**
     * @throws IllegalArgumentException when the string is no type/subtype pair
     */
    public static MediaType parse(String string) {
        Matcher type = TYPE.matcher(string);
        if (!type.matches()) {
            throw new IllegalArgumentException("No subtype found for: \"" + string + '"');
        }
        String charsetName = null;
        if (type.group(1) != null) {
            Matcher charset = CHARSET.matcher(type.group(1));
            if (charset.find()) {
                // For text/plain; charset="UTF-8" the quotes are dropped and utf-8 is kept;
                // text/html has no parameters, so the charset stays null. Locale.US keeps
                // lower-casing independent of the device language.
                charsetName = charset.group(1).toLowerCase(Locale.US);
            }
        }
        return new MediaType(string, charsetName);
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
