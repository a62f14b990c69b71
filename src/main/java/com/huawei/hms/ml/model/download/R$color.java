/*
 * Maps three color resource names to consecutive integer ids, 2131099771 to 2131099773.
 */
package com.huawei.hms.ml.model.download;

public final class R$color {
    public static final int emui_color_gray_1 = 2131099771;
    public static final int emui_color_gray_10 = 2131099772;
    public static final int emui_color_gray_7 = 2131099773;
}
