/*
 * Checks the on-disk size of a preferences file under the app's data directory. A null context
 * counts as over the limit; a missing file has length 0 and does not.
 */
package sdk;

import android.content.Context;

import java.io.File;

public final class StorageUtil {
    // Whether the preferences file prefsName has grown past bytes.
    public static boolean exceedsLimit(Context context, long bytes, String prefsName) {
        if (context == null) {
            return true;
        }
        File file = new File(new File(context.getApplicationInfo().dataDir, "shared_prefs"), prefsName + ".xml");
        return file.length() > bytes;
    }
}
