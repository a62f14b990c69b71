/*
 * Length check in which null fails but an empty string passes.
 */
package sdk;

public final class StringUtil {
    public static boolean isValidLength(String value, int maxLength) {
        return value != null && value.length() <= maxLength;
    }
}
