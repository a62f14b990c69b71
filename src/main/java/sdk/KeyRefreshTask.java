/*
 * Refreshes the two public keys kept for one tag and report type. run looks up that pair's
 * ServiceConfig and sends a GET to collectUrl + "/getPublicKey?appid=" with 10-second timeouts. It
 * parses the reply as JSON and gives up silently on a missing URL, a non-200 code, an I/O or JSON
 * error, or any missing key field. Only after every check passes does it write the values to the
 * "Privacy_MY" preferences and then copy them into the shared GlobalConfig, so a failed refresh
 * leaves both the stored and the in-memory keys as they were.
 */
package sdk;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import secure.SecureStore;

/**
 * Fetches the public keys from {collectUrl}/getPublicKey and keeps them in "Privacy_MY" (the
 * keys encrypted) and in the global config.
 */
public class KeyRefreshTask extends Task {
    private final String tag;
    private final String type;

    public KeyRefreshTask(String tag, String type) {
        this.tag = tag;
        this.type = type;
    }

    @Override
    public void run() {
        // Without a config or a collect URL there is nowhere to fetch from, so the task ends.
        ServiceConfig serviceConfig = ConfigLookup.getServiceConfig(tag, type);
        if (serviceConfig == null || TextUtils.isEmpty(serviceConfig.collectUrl)) {
            return;
        }
        JSONObject keys;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serviceConfig.collectUrl + "/getPublicKey?appid=" + ConfigLookup.getAppId()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // Buffers the whole body before decoding it as UTF-8, so a cut-off reply fails
                    // as a JSONException and is ignored.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    keys = new JSONObject(out.toString("UTF-8"));
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return;
        }
        // optString gives "" for a missing field, so the check below rejects a reply that lacks
        // any of these three.
        String oper = keys.optString("public_key_oper");
        String maint = keys.optString("public_key_maint");
        String version = keys.optString("public_key_version");
        if (TextUtils.isEmpty(oper) || TextUtils.isEmpty(maint) || TextUtils.isEmpty(version)) {
            return;
        }
        // The interval is optional: a missing one is stored as "".
        String interval = keys.optString("public_key_time_interval");
        // The time of this successful refresh in epoch milliseconds, kept as a string in both
        // places.
        String now = String.valueOf(System.currentTimeMillis());
        Context context = ConfigLookup.getContext();
        // Both keys are encrypted under the same SecureStore alias; the version, interval and time
        // are stored as plain text.
        PreferenceUtil.putString(context, "Privacy_MY", "public_key_oper", SecureStore.encrypt("HiAnalytics_Sdk_Public_Sp_Key", oper));
        PreferenceUtil.putString(context, "Privacy_MY", "public_key_maint", SecureStore.encrypt("HiAnalytics_Sdk_Public_Sp_Key", maint));
        PreferenceUtil.putString(context, "Privacy_MY", "public_key_version", version);
        PreferenceUtil.putString(context, "Privacy_MY", "public_key_time_interval", interval);
        PreferenceUtil.putString(context, "Privacy_MY", "public_key_time_last", now);
        // Memory is updated after the preferences, so code that reads the config sees the new keys
        // without rereading the file.
        GlobalConfig config = ConfigManager.getInstance().config;
        config.publicKeyOper = oper;
        config.publicKeyMaint = maint;
        config.publicKeyVersion = version;
        config.publicKeyTimeInterval = interval;
        config.publicKeyTimeLast = now;
    }
}
