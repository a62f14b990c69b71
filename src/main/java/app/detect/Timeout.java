package app.detect;

/**
 * How long a sink may take; this one sets no limit.
 */
public class Timeout {
}
