/*
 * Builds the string keys and type names the report code shares. backupKey names the "backup_event"
 * entries that SendTask removes. typeName maps event type numbers to the names used in config
 * lookups and store keys.
 */
package sdk;

/**
 * Analytics SDK naming helpers.
 */
public final class ReportNames {
    // The backup key of one batch: "tag-type-requestId".
    public static String backupKey(String tag, String type, String requestId) {
        return tag + "-" + type + "-" + requestId;
    }

    // The report type name of an event type; "" for unknown types.
    public static String typeName(int eventType) {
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
