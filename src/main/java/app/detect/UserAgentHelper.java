/*
 * Builds the default User-Agent from the build's release and model, plus the package name and
 * version when a context is given.
 */
package app.detect;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The User-Agent the kit sends when a request names none.
 */
public final class UserAgentHelper {

    public static String getUserAgent(Context context) {
        String app = "";
        if (context != null) {
            String version = "";
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // the version stays empty
            }
            // For package p with versionName 2.1 the suffix is " p/2.1"; a missing package or a
            // null versionName leaves " p/" with an empty version.
            app = " " + context.getPackageName() + "/" + (version == null ? "" : version);
        }
        return "NetworkKit/7.0.3.300 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")" + app;
    }
}
