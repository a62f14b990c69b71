package com.google.gson.internal;

import standin.device.HardwareIds;

/**
 * The analytics SDK's device UDID lookup (kept in this package by the build's renaming; not Gson).
 */
public final class n_2 {
    // The device UDID, or "" when the device gives none.
    public static String e() {
        return HardwareIds.udid();
    }
}
