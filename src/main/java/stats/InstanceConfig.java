/*
 * Maps report type names to this instance's TypeConfig: getConfig matches "oper" and "maint"
 * exactly, both are null until set, and getServiceConfig hands the same object to the report code.
 */
package stats;

import sdk.ServiceConfig;
import sdk.TagConfig;

/**
 * The per-type settings of one instance; the report code reads them through TagConfig.
 */
public class InstanceConfig implements TagConfig {
    public TypeConfig operConfig;
    public TypeConfig maintConfig;

    // Null for types the instance does not report.
    public TypeConfig getConfig(String type) {
        if ("oper".equals(type)) {
            return operConfig;
        }
        return "maint".equals(type) ? maintConfig : null;
    }

    @Override
    public ServiceConfig getServiceConfig(String type) {
        return getConfig(type);
    }
}
