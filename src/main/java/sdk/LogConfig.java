/*
 * Holds the logging switch and minimum level; logging starts off, with level 4.
 */
package sdk;

/**
 * Whether the SDK logs, and from which level.
 */
public class LogConfig {
    public boolean enabled;
    public int level = 4;
}
