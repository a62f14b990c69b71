/*
 * Creating an instance names it "ha_instance_" plus its kind and registers a new, empty
 * InstanceConfig under that tag in the shared tag map; a second instance of the same kind replaces
 * the first registration.
 */
package stats;

import android.text.TextUtils;

import sdk.ReportNames;

/**
 * An analytics instance: its tag and the InstanceConfig registered under that tag.
 */
public class AnalyticsInstance {
    public final Object tag;
    public final Object config = new InstanceConfig();

    // Instance kind 0 gets the tag "ha_instance_0".
    public AnalyticsInstance(int kind) {
        tag = "ha_instance_" + kind;
        GlobalConfig.instanceConfigs.put(tag, config);
    }

    // Whether the type (0 oper, 1 maint) has settings with a collect address.
    public boolean isTypeEnabled(int eventType) {
        // Types 2 and 3 map to names that getConfig does not know, so they give false, as do
        // unknown types.
        TypeConfig typeConfig = ((InstanceConfig) config).getConfig(ReportNames.typeName(eventType));
        return typeConfig != null && !TextUtils.isEmpty(typeConfig.collectUrl);
    }
}
