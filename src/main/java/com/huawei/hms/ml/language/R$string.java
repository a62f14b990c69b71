/*
 * Gives integer ids to string resources: five are set by literals, and the seventeen error-message
 * ids are blank finals that the static block fills from one base. Because those seventeen have no
 * initializer, they are not compile-time constants. They can't be used as switch case labels, and
 * they are read at run time rather than inlined.
 */
package com.huawei.hms.ml.language;

public final class R$string {
    public static final int app_name = 2131755112;
    public static final int networkkit_httpdns_domain = 2131755562;
    public static final int spec_ip_0 = 2131755578;
    public static final int spec_ip_1 = 2131755579;
    public static final int spec_ip_2 = 2131755580;
    /**
     * Each blank final below must be assigned exactly once, in the static block, or the class
     * won't compile.
     */
    public static final int ERROR_MESSAGE_AUTHENTICATION_REQUIRED;
    public static final int ERROR_MESSAGE_CLOUD_EMPTY;
    public static final int ERROR_MESSAGE_CREDIT_GRACE;
    public static final int ERROR_MESSAGE_EMPTY;
    public static final int ERROR_MESSAGE_INCORRECT_PARAMETER;
    public static final int ERROR_MESSAGE_INTERNAL_ERROR;
    public static final int ERROR_MESSAGE_INVOKE_FAIL;
    public static final int ERROR_MESSAGE_IS_MAX_LENGTH;
    public static final int ERROR_MESSAGE_LANGUAGE_SUPPORTED;
    public static final int ERROR_MESSAGE_MAXIMUM;
    public static final int ERROR_MESSAGE_MAX_LENGTH;
    public static final int ERROR_MESSAGE_PARAMETER;
    public static final int ERROR_MESSAGE_QUOTA_UP;
    public static final int ERROR_MESSAGE_QUOTA_UPGRADE;
    public static final int ERROR_MESSAGE_QUOTA_UP_ON;
    public static final int ERROR_MESSAGE_SUBSCRIBE_FIRST;
    public static final int ERROR_MESSAGE_TRANSLATED_REACHED;

    static {
        // Ids run consecutively from this base in declaration order, so inserting or reordering a
        // line shifts every later id. For example, ERROR_MESSAGE_TRANSLATED_REACHED is 2131755008
        // + 16 = 2131755024, the same value the translate package's R$string writes as a literal.
        int i = 2131755008;
        ERROR_MESSAGE_AUTHENTICATION_REQUIRED = i;
        ERROR_MESSAGE_CLOUD_EMPTY = i + 1;
        ERROR_MESSAGE_CREDIT_GRACE = i + 2;
        ERROR_MESSAGE_EMPTY = i + 3;
        ERROR_MESSAGE_INCORRECT_PARAMETER = i + 4;
        ERROR_MESSAGE_INTERNAL_ERROR = i + 5;
        ERROR_MESSAGE_INVOKE_FAIL = i + 6;
        ERROR_MESSAGE_IS_MAX_LENGTH = i + 7;
        ERROR_MESSAGE_LANGUAGE_SUPPORTED = i + 8;
        ERROR_MESSAGE_MAXIMUM = i + 9;
        ERROR_MESSAGE_MAX_LENGTH = i + 10;
        ERROR_MESSAGE_PARAMETER = i + 11;
        ERROR_MESSAGE_QUOTA_UP = i + 12;
        ERROR_MESSAGE_QUOTA_UPGRADE = i + 13;
        ERROR_MESSAGE_QUOTA_UP_ON = i + 14;
        ERROR_MESSAGE_SUBSCRIBE_FIRST = i + 15;
        ERROR_MESSAGE_TRANSLATED_REACHED = i + 16;
    }
}
