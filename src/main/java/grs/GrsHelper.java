/*
 * Keeps the GRS context, base info and client in static fields shared by every translation call.
 */
package grs;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;

/**
 * The GRS state shared by translation calls: the context and base info of the last lookup, and the
 * client kept for calls that have no country code of their own.
 */
public final class GrsHelper {
    public static Context context;
    public static GrsBaseInfo baseInfo;
    /**
     * Mutable statics with no locking; each is null until assigned.
     */
    public static GrsClient client;

    private GrsHelper() {
    }
}
