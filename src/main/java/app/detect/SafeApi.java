/*
 * isSupported(7) is true and isSupported(8) false: any level up to API_LEVEL passes.
 */
package app.detect;

/**
 * Which API levels of the network kit this build provides.
 */
public final class SafeApi {

    private static final int API_LEVEL = 7;

    public static boolean isSupported(int apiLevel) {
        return apiLevel <= API_LEVEL;
    }
}
