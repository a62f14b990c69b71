/*
 * Insertion order is kept, and ReportTask's copy keeps it when reporting.
 */
package app.detect;

import java.util.LinkedHashMap;

/**
 * The fields one network detection found, in the order they were measured.
 */
public final class DetectData {

    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();
}
