/*
 * Maps four string resource names to integer ids; the three spec_ip_ ids are consecutive.
 */
package com.huawei.hms.mlkit.agc;

public final class R$string {
    public static final int networkkit_httpdns_domain = 2131755562;
    public static final int spec_ip_0 = 2131755578;
    public static final int spec_ip_1 = 2131755579;
    public static final int spec_ip_2 = 2131755580;
}
