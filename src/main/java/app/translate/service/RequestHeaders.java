/*
 * Builds the header map for a translate request from the AppContext singleton: app identity from
 * the app setting, a fresh request id, the country code, a bearer token and the service version
 * from manifest metadata. The constructor does all the work, so each instance carries its own
 * request id.
 */
package app.translate.service;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import core.AppContext;
import core.AppSetting;
import util.CountryResolver;

/**
 * Request header
 */
public final class RequestHeaders {
    /**
     * Headers.
     */
    public Map<String, String> headers;

    /**
     * Initialize HttpHeaders.
     */
    public RequestHeaders() {
        AppContext appContext = AppContext.getInstance();
        Context context = appContext.context;
        AppSetting setting = appContext.appSetting;

        // When the AppContext holds no setting, one is loaded from the context for this call only
        // and is not stored back.
        if (setting == null) {
            setting = AppSetting.load(context);
        }
        headers = new HashMap<>();
        UUID req = UUID.randomUUID();
        // Fill in the information from Request Head
        this.putHeader("Content-Type", "application/json");
        this.putHeader("X-Request-ID", String.valueOf(req));
        this.putHeader("X-User-Agent", "X-User-Agent");
        this.putHeader("appId", setting.appId);
        this.putHeader("HMS-APPLICATION-ID", setting.appId);
        this.putHeader("X-Package-Name", setting.packageName);
        this.putHeader("X-Country-Code", new CountryResolver(context).countryCode);
        this.putHeader("supplierId", "supplierId");
        this.putHeader("accept", "application/json");
        this.putHeader("certFingerprint", setting.certFingerprint);

        AppContext tokenHolder = AppContext.getInstance();
        String token;
        // The token is read while holding AppContext.lock. A null token still yields the value
        // "Bearer null" through string concatenation.
        synchronized (AppContext.lock) {
            token = tokenHolder.getToken();
        }
        this.putHeader("Authorization", "Bearer " + token);

        // The metadata is read first with an empty default and then again with "UNKNOWN" as the
        // default, so a missing entry ends up as "UNKNOWN".
        String version = ConfigLoader.getMetadataString(context, "");
        if (TextUtils.isEmpty(version)) {
            version = ConfigLoader.getMetadataString(context, "UNKNOWN");
        }
        this.putHeader("X-Mlkit-Version", version);

        headers = headers;
    }

    /**
     * Put the head into map.
     *
     * @param name
     * @param value
     */
    public final void putHeader(String name, String value) {
        headers.put(name, value);
    }
}
