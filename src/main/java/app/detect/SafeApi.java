package app.detect;

/**
 * The API level of the network kit classes in this build; callers ask whether the features of a
 * level are present.
 */
public final class SafeApi {
    // Level 4 brought the typed network exceptions (canceled, timeout, unsupported, internal).
    public static final int API_LEVEL = 4;

    public static boolean isSupported(int level) {
        return level <= API_LEVEL;
    }
}
