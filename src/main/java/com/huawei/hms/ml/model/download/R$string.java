/*
 * Maps string resource names to integer ids. The six hms_ ids run consecutively from 2131755130 to
 * 2131755135, and the rest repeat the values used for the same names by the other packages'
 * R$string classes.
 */
package com.huawei.hms.ml.model.download;

public final class R$string {
    public static final int app_name = 2131755112;
    public static final int networkkit_httpdns_domain = 2131755562;
    public static final int spec_ip_0 = 2131755578;
    public static final int spec_ip_1 = 2131755579;
    public static final int spec_ip_2 = 2131755580;
    public static final int hms_apk_not_installed_hints = 2131755130;
    public static final int hms_bindfaildlg_message = 2131755131;
    public static final int hms_bindfaildlg_title = 2131755132;
    public static final int hms_confirm = 2131755133;
    public static final int hms_is_spoof = 2131755134;
    public static final int hms_spoof_hints = 2131755135;
}
