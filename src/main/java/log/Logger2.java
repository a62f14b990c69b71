/*
 * Sends every translation-client log line to android.util.Log under one tag, so they can be
 * filtered together.
 */
package log;

import android.util.Log;

/**
 * Log wrapper of the remote translation client.
 */
public final class Logger2 {
    /**
     * Shared by all levels.
     */
    private static final String TAG = "MLKitTranslate";

    private Logger2() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        // The throwable's stack trace is printed along with the message.
        Log.e(TAG, message, throwable);
    }
}
