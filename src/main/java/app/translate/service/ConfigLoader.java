/*
 * Holds the context and app setting that a rest client factory builds from, and reads one
 * service-name entry from the app's manifest metadata. The constructor prefers the setting already
 * held by the AppContext and loads one from the context only when that is null.
 */
package app.translate.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import core.AppContext;
import core.AppSetting;
import log.Logger2;

/**
 * Default host configuration
 */
public final class ConfigLoader {
    /**
     * Context.
     */
    public final Context context;
    /**
     * AppSetting
     */
    public final AppSetting appSetting;

    /**
     * Takes the context and the app setting, loading the setting if it is missing.
     *
     * @param appContext
     */
    public ConfigLoader(AppContext appContext) {
        // The context is stored first because the fallback load below needs it.
        this.context = appContext.context;
        AppSetting setting = appContext.appSetting;
        if (setting == null) {
            Context ownContext = this.context;
            this.appSetting = AppSetting.load(ownContext);
        } else {
            this.appSetting = setting;
        }
    }

    /**
     * Obtains metadata.
     *
     * @return String
     */
    public static String getMetadataString(Context context, String defaultValue) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the manifest declares no meta-data, so the default is returned
            // then as well as when the package lookup fails.
            if (metaData != null) {
                return metaData.getString("com.huawei.hms.client.service.name:ml-computer-translate", defaultValue);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.info("getMetadata PackageManager.NameNotFoundExp");
        }
        return defaultValue;
    }
}
