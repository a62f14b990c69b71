/*
 * Maps one view id name to its integer resource id.
 */
package com.huawei.hms.mlsdk.translate;

public final class R$id {
    public static final int enable_service_text = 2131296500;
}
