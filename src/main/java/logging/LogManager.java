/*
 * Holds one shared LogSettings instance for the analytics SDK.
 */
package logging;

import stats.LogSettings;

/**
 * The analytics SDK's log settings, shared with codec.CommonUtil.logConfig.
 */
public final class LogManager {
    public static final LogSettings settings = new LogSettings();
}
