package stats;

import android.text.TextUtils;

import com.google.gson.internal.v_2;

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
        TypeConfig typeConfig = ((InstanceConfig) config).getConfig(v_2.a(eventType));
        return typeConfig != null && !TextUtils.isEmpty(typeConfig.collectUrl);
    }
}
