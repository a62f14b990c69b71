// Stand-in for the HMS provider check (com.huawei.hms.framework.common.check.ProviderCheckUtil), which no
// registry serves: a content URI is trusted only when a system app on the device provides its authority.
package com.huawei.hms.framework.common.check;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import com.huawei.hms.framework.common.ContextHolder;

public class ProviderCheckUtil {
    public static boolean isValid(Uri uri) {
        Context context = ContextHolder.getAppContext();
        if (uri == null || context == null) {
            return false;
        }
        ProviderInfo info = context.getPackageManager().resolveContentProvider(uri.getAuthority(), 0);
        return info != null && info.applicationInfo != null
                && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
