/*
 * Validates event input: isValidString rejects null, empty and over-long strings, and isValidMap
 * applies it to every key. Values are not checked, and an empty map passes.
 */
package stats;

import android.text.TextUtils;

import java.util.Map;

public final class ParamChecker {
    public static boolean isValidString(String value, int maxLength) {
        return !TextUtils.isEmpty(value) && value.length() <= maxLength;
    }

    // Non-null, at most 2048 entries, each key a string of 1 to 256 characters.
    public static boolean isValidMap(Map map) {
        if (map == null || map.size() > 2048) {
            return false;
        }
        for (Object key : map.keySet()) {
            if (!(key instanceof String) || !isValidString((String) key, 256)) {
                return false;
            }
        }
        return true;
    }
}
