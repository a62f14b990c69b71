/*
 * Maps one layout resource name to its integer id.
 */
package com.huawei.hms.ml.model.download;

public final class R$layout {
    public static final int activity_endisable_service = 2131492893;
}
