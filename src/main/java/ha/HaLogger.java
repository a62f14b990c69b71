/*
 * Filters analytics log messages by a settable minimum level before passing them to the client's
 * logger.
 */
package ha;

import log.Logger2;

/** Log wrapper of the analytics reporting. */
public final class HaLogger {
    /** android.util.Log level below which nothing is logged. */
    public static int logLevel = android.util.Log.INFO;

    private HaLogger() {
    }

    public static void info(String message) {
        // Android levels rise from VERBOSE to ERROR: with INFO, info is logged but debug is
        // dropped.
        if (logLevel <= android.util.Log.INFO) {
            Logger2.info(message);
        }
    }

    public static void debug(String message) {
        // Logged only once logLevel is lowered to DEBUG or VERBOSE.
        if (logLevel <= android.util.Log.DEBUG) {
            Logger2.debug(message);
        }
    }
}
