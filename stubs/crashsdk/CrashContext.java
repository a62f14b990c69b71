// Plain stand-in for the ByteDance crash SDK's global state (crashsdk.CrashContext), which no registry
// serves: the app's common parameters, context and settings (the device id), as a caller sets them.
package crashsdk;

import android.content.Context;

import crashparams.CommonParams;

public class CrashContext {
    public static CommonParams commonParams;
    public static Context context;
    private static final Settings SETTINGS = new Settings();

    public static Settings getSettings() {
        return SETTINGS;
    }

    public static class Settings {
        public volatile String deviceId;

        public String getDeviceId() {
            return deviceId;
        }
    }
}
