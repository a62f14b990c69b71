/*
 * Converts between bytes and lower-case hex, two characters per byte.
 */
package codec;

import logging.LogManager;

import sdk.LogConfig;

/**
 * Hex text for keys and encrypted data, and the SDK's log settings.
 */
public final class CommonUtil {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();
    /**
     * Read once when the class loads; a later reassignment of LogManager.settings is not seen
     * here.
     */
    public static LogConfig logConfig = LogManager.settings;

    // Lower-case hex; "" for null or empty bytes.
    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The & 15 undoes sign extension: byte -85 shifted right is -6, masked to 10, so with
            // the low nibble 11 it prints "ab".
            chars[2 * i] = DIGITS[(bytes[i] >> 4) & 15];
            chars[2 * i + 1] = DIGITS[bytes[i] & 15];
        }
        return new String(chars);
    }

    // An empty array for null, odd-length or non-hex text.
    public static byte[] decode(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            // Character.digit accepts upper case too, so "AB" decodes to the same byte, -85, as
            // "ab".
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return new byte[0];
            }
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }
}
