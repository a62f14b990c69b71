package net.galsalio;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.network.ai.AIPolicyService;
import com.huawei.hms.network.conf.api.ConfigAPI;

/**
 * Ip Sort caller
 *
 */
public final class GalsaLioManager {
    public final DbModelStore store;
    public boolean enabled;
    public IpRankManager sorter;

    public GalsaLioManager() {
        enabled = false;
        this.store = new DbModelStore();

        boolean aiEnable = AIPolicyService.isAiEnable();
        // When AI is disabled or ai_galsalio_switch is off, sorter stays null, so callers must check
        // it before use.
        enabled = aiEnable && StringUtils.stringToBoolean(String.valueOf(ConfigAPI.getValue("ai_galsalio_switch")), false);
        if (enabled) {
            sorter = new IpRankManager(store);
        }
    }

    public static final class ManagerHolder {
        public static final net.galsalio.GalsaLioManager instance = new net.galsalio.GalsaLioManager();
    }
}
