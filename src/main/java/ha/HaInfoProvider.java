/*
 * Builds an analytics report's app facts from the event bundle, falling back to the app's own
 * package name and to empty strings.
 */
package ha;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Builds the app facts of a report from an event's bundle and the installed package. */
public final class HaInfoProvider {
    private HaInfoProvider() {
    }

    public static AppInfo getAppInfo(Context context, Bundle bundle) {
        AppInfo info = new AppInfo();
        // Bundle values win; the default applies only when a key is absent or holds null.
        info.packageName = bundle.getString("packageName", context.getPackageName());
        info.appId = bundle.getString("appid", "");
        info.appName = bundle.getString("appName", "");
        info.countryCode = bundle.getString("countryCode", "");
        try {
            // The version always comes from the running app's own package, even when the bundle
            // names another package.
            info.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found gives an empty version rather than an error.
            info.version = "";
        }
        return info;
    }
}
