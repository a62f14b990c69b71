/*
 * Maps string resource names to integer ids, repeating the values that the language and
 * model-download R$string classes hold for the same names. Every id here is a literal, so unlike
 * the language package's computed error-message ids, these are compile-time constants.
 */
package com.huawei.hms.mlsdk.translate;

public final class R$string {
    /**
     * The seventeen error-message ids run without gaps from 2131755008 to 2131755024, matching the
     * base-plus-offset values computed in the language package. A changed id here no longer
     * matches that package unless both change.
     */
    public static final int ERROR_MESSAGE_AUTHENTICATION_REQUIRED = 2131755008;
    public static final int ERROR_MESSAGE_CLOUD_EMPTY = 2131755009;
    public static final int ERROR_MESSAGE_CREDIT_GRACE = 2131755010;
    public static final int ERROR_MESSAGE_EMPTY = 2131755011;
    public static final int ERROR_MESSAGE_INCORRECT_PARAMETER = 2131755012;
    public static final int ERROR_MESSAGE_INTERNAL_ERROR = 2131755013;
    public static final int ERROR_MESSAGE_INVOKE_FAIL = 2131755014;
    public static final int ERROR_MESSAGE_IS_MAX_LENGTH = 2131755015;
    public static final int ERROR_MESSAGE_LANGUAGE_SUPPORTED = 2131755016;
    public static final int ERROR_MESSAGE_MAXIMUM = 2131755017;
    public static final int ERROR_MESSAGE_MAX_LENGTH = 2131755018;
    public static final int ERROR_MESSAGE_PARAMETER = 2131755019;
    public static final int ERROR_MESSAGE_QUOTA_UP = 2131755020;
    public static final int ERROR_MESSAGE_QUOTA_UPGRADE = 2131755021;
    public static final int ERROR_MESSAGE_QUOTA_UP_ON = 2131755022;
    public static final int ERROR_MESSAGE_SUBSCRIBE_FIRST = 2131755023;
    public static final int ERROR_MESSAGE_TRANSLATED_REACHED = 2131755024;
    public static final int app_name = 2131755112;
    public static final int networkkit_httpdns_domain = 2131755562;
    public static final int spec_ip_0 = 2131755578;
    public static final int spec_ip_1 = 2131755579;
    public static final int spec_ip_2 = 2131755580;
    public static final int common_huawei_services_unknown_issue = 2131755122;
    /**
     * These six ids run consecutively from 2131755130 to 2131755135, as in the model-download
     * package.
     */
    public static final int hms_apk_not_installed_hints = 2131755130;
    public static final int hms_bindfaildlg_message = 2131755131;
    public static final int hms_bindfaildlg_title = 2131755132;
    public static final int hms_confirm = 2131755133;
    public static final int hms_is_spoof = 2131755134;
    public static final int hms_spoof_hints = 2131755135;
}
