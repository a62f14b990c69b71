/*
 * Holds the process-wide state of the translation client in one eager singleton. initialize fills
 * it from the app's context and the settings file; until then every field is null and getToken
 * returns "". Other classes reach the settings through getInstance().appSetting.
 */
package core;

import android.content.Context;

import java.util.HashMap;

/**
 * The app-wide state of the remote translation client: the context, the app name, and the setting
 * whose api key is the bearer token. One instance, set up once by {@link #initialize(Context)}.
 */
public final class AppContext {
    /**
     * Created when the class loads, so getInstance never returns null, even before initialize.
     */
    private static final AppContext INSTANCE = new AppContext();

    /** Guards reads of the token. */
    public static final Object lock = new Object();

    /** A country code the user chose, per app key; used when a GRS policy is set. */
    public static final HashMap<String, String> countryCodes = new HashMap<>();

    public Context context;
    public String appName;
    public String key;
    public AppSetting appSetting;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the client up from the app's context and its settings file. The app calls this once
     * when it starts.
     */
    public static AppContext initialize(Context context) {
        // Prefers the application context, so the singleton holds the long-lived context rather
        // than the caller's, such as an activity; the given context is used when it has none.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (lock) {
            INSTANCE.context = appContext;
            INSTANCE.appName = appContext.getPackageName();
            // The key is the package name as well.
            INSTANCE.key = INSTANCE.appName;
            INSTANCE.appSetting = AppSetting.load(appContext);
        }
        return INSTANCE;
    }

    /** The api key sent as the bearer token; empty when none is set. */
    public String getToken() {
        // Reads the field once, so the null check and the read see the same setting even if
        // initialize swaps it meanwhile.
        AppSetting setting = appSetting;
        return setting == null || setting.apiKey == null ? "" : setting.apiKey;
    }
}
