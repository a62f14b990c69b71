package com.google.gson.internal;

/**
 * Analytics SDK naming helpers (kept in this package by the build's renaming; not Gson).
 */
public final class v_2 {
    // The backup key of one batch: "tag-type-requestId".
    public static String c(String tag, String type, String requestId) {
        return tag + "-" + type + "-" + requestId;
    }

    // The report type name of an event type; "" for unknown types.
    public static String a(int eventType) {
        switch (eventType) {
            case 0:
                return "oper";
            case 1:
                return "maint";
            case 2:
                return "preins";
            case 3:
                return "diffprivacy";
            default:
                return "";
        }
    }
}
