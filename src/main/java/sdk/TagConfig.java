/*
 * Looks up a tag's ServiceConfig by report type name.
 */
package sdk;

/**
 * The settings registered for one tag, per report type ("oper", "maint", ...).
 */
public interface TagConfig {
    ServiceConfig getServiceConfig(String type);
}
