package stats;

import sdk.LogConfig;

/**
 * The SDK log switch and level as the public API sets them.
 */
public class LogSettings extends LogConfig {
}
