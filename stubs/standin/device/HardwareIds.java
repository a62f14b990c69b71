// Plain stand-in for the device's hardware identifiers (UDID, IMEI, serial number), which a vendor ROM
// and the telephony service would give. This host has no such ids, so each reads as "".
package standin.device;

public final class HardwareIds {
    public static String udid() {
        return "";
    }

    public static String imei() {
        return "";
    }

    public static String serial() {
        return "";
    }
}
