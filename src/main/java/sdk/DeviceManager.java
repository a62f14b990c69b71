/*
 * Provides the device ids sent in reports. Each one is read only when the tag's ServiceConfig
 * enables it and is "" otherwise. The singleton takes the configured app context on first use, and
 * the UUID is made once and stored in preferences.
 */
package sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import standin.device.HardwareIds;

/**
 * The device's identifiers, each sent only when the tag's settings allow it.
 */
public final class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();
    public Context context;

    // Bound to the configured app context on first use.
    public static DeviceManager getInstance() {
        // Retried on each call while the configured context is still null.
        if (INSTANCE.context == null) {
            INSTANCE.context = ConfigLookup.getContext();
        }
        return INSTANCE;
    }

    // A random id made once per install and kept in preferences; "" when not enabled.
    public synchronized String getUuid(boolean enabled) {
        if (!enabled) {
            return "";
        }
        // Read from the "global_v2" preferences with key "uuid".
        String uuid = PreferenceUtil.getString(context, "global_v2", "uuid");
        // Synchronized, so two first calls cannot each make and store a different id.
        if (TextUtils.isEmpty(uuid)) {
            // 32 hex characters, with the dashes of the usual UUID text removed.
            uuid = UUID.randomUUID().toString().replace("-", "");
            PreferenceUtil.putString(context, "global_v2", "uuid", uuid);
        }
        return uuid;
    }

    /**
     * The hardware ids of one tag and type; a disabled id reads as "".
     */
    public static final class IdCollector {
        private final ServiceConfig config;

        public IdCollector(String tag, String type) {
            // Looked up once; an unknown tag leaves config null and every id reads "".
            this.config = ConfigLookup.getServiceConfig(tag, type);
        }

        public String getUdid() {
            return config != null && config.udidEnabled ? HardwareIds.udid() : "";
        }

        public String getImei() {
            return config != null && config.imeiEnabled ? HardwareIds.imei() : "";
        }

        public String getSn() {
            return config != null && config.snEnabled ? HardwareIds.serial() : "";
        }

        // Bit 1: IMEI, bit 2: serial, bit 4: UDID allowed.
        public int getIdFlags() {
            if (config == null) {
                return 0;
            }
            // IMEI and UDID enabled give 1 | 4 = 5.
            return (config.imeiEnabled ? 1 : 0) | (config.snEnabled ? 2 : 0) | (config.udidEnabled ? 4 : 0);
        }
    }
}
