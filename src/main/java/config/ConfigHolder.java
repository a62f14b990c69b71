package config;

/**
 * Configuration kept by ReportHelper.configHolder; nothing is read from it.
 */
public class ConfigHolder {
}
