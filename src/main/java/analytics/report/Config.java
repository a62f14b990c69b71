package analytics.report;

/**
 * The configuration an InstanceConfig hands out; callers only pass it along.
 */
public class Config {
}
