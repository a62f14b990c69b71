/*
 * Gives the report code the device UDID by calling HardwareIds.udid.
 */
package sdk;

import standin.device.HardwareIds;

/**
 * The analytics SDK's device UDID lookup.
 */
public final class UdidLookup {
    // The device UDID, or "" when the device gives none.
    public static String getUdid() {
        return HardwareIds.udid();
    }
}
