/*
 * Reads the translation client's settings from a properties file in the assets, with defaults for
 * absent keys. A missing or unreadable file only logs a warning, and every field then takes its
 * default, so load still returns a full setting. Every value is trimmed. The server URL list is
 * split on commas.
 */
package core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import log.Logger2;

/**
 * The translation client's settings: the app id, api key, package name and region of the app, read
 * from the settings file the app ships in its assets. A system property of the same name wins over
 * the file, so a run or a test can point the client elsewhere without a code change.
 */
public final class AppSetting {
    /** The settings file in the app's assets; the GRS stand-in reads its routes from it too. */
    public static final String SETTINGS_FILE = "mlkit_settings.properties";

    public String appId;
    public String apiKey;
    public String packageName;
    public String certFingerprint;
    public String region;
    /** "" or "0": the GRS country is the issue country; otherwise stored code, then region. */
    public String grsPolicy;
    /**
     * Empty when server_urls is absent or blank.
     */
    public List<String> serverUrls;
    public String serviceVersion;
    /**
     * True only when open_ha is "true" in any letter case; it turns on analytics reporting.
     */
    public boolean openHa;

    /**
     * Loads the setting from the app's settings file. The package name defaults to the app's own.
     */
    public static AppSetting load(Context context) {
        Properties file = new Properties();
        // try-with-resources closes the asset stream even if load fails.
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            file.load(in);
        } catch (IOException e) {
            Logger2.warn("no " + SETTINGS_FILE + " in assets");
        }
        AppSetting setting = new AppSetting();
        setting.appId = value(file, "app_id", "");
        setting.apiKey = value(file, "api_key", "");
        // Falls back to the app's own package name when the key is absent.
        setting.packageName = value(file, "package_name", context.getPackageName());
        setting.certFingerprint = value(file, "cert_fingerprint", "");
        setting.region = value(file, "region", "");
        setting.grsPolicy = value(file, "grs_policy", "");
        String urls = value(file, "server_urls", "");
        // Elements are not trimmed one by one, so "a, b" gives "a" and " b". The list from
        // Arrays.asList cannot grow; the empty ArrayList can.
        setting.serverUrls = urls.isEmpty() ? new ArrayList<>() : Arrays.asList(urls.split(","));
        setting.serviceVersion = value(file, "service_version", "");
        setting.openHa = Boolean.parseBoolean(value(file, "open_ha", "false"));
        return setting;
    }

    private static String value(Properties file, String name, String defaultValue) {
        // Lookup order is system property, then file value, then default; the trim also strips
        // whitespace around a system property value.
        return System.getProperty(name, file.getProperty(name, defaultValue)).trim();
    }
}
