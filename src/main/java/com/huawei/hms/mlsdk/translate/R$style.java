/*
 * Maps one style resource name to its integer id.
 */
package com.huawei.hms.mlsdk.translate;

public final class R$style {
    public static final int Base_Translucent = 2131820819;
}
