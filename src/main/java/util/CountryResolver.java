/*
 * Computes the code once, in the constructor, and exposes it as a final field.
 */
package util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The device's country: the SIM's, else the network's, else the locale's, upper-case.
 */
public final class CountryResolver {
    public final String countryCode;

    public CountryResolver(Context context) {
        String code = null;
        // A null context skips telephony and goes straight to the default locale.
        TelephonyManager telephony = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            code = telephony.getSimCountryIso();
            if (TextUtils.isEmpty(code)) {
                code = telephony.getNetworkCountryIso();
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing SIM or network value falls
        // through to the locale, whose country may itself be empty.
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        // Locale.ENGLISH makes the case mapping independent of the device language, so "jp" always
        // becomes "JP".
        this.countryCode = code.toUpperCase(Locale.ENGLISH);
    }
}
