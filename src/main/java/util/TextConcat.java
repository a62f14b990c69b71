/*
 * Builds a mutable single-entry map; HashMap accepts a null key or value, so neither argument is
 * checked.
 */
package util;

import java.util.HashMap;

public final class TextConcat {

    /**
     * A new map holding the one entry given.
     */
    public static HashMap<String, String> mapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
