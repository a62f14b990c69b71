/*
 * Holds the analytics reporting state in one shared instance and decides from the app setting
 * whether reports may be sent.
 */
package ha;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import core.AppContext;
import core.AppSetting;

/** State of the analytics reporting; reports are forbidden unless the app's setting opens them. */
public final class HaManager {
    public static final HaManager instance = new HaManager();

    public String transId;
    public AppInfo appInfo;
    public GrsBaseInfo grsBaseInfo;
    /**
     * Public mutable fields with no locking.
     */
    public boolean initialized;

    public boolean isForbidden() {
        AppSetting setting = AppContext.getInstance().appSetting;
        // Forbidden before AppContext.initialize, when appSetting is null, and whenever open_ha is
        // not true.
        return setting == null || !setting.openHa;
    }
}
