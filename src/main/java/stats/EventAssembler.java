/*
 * Process-wide singleton that exposes a shared lock object and a context. buildParams copies a
 * map's entries into a new JSONObject, so later changes to the map do not reach it.
 */
package stats;

import android.content.Context;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Turns event parameters into JSON.
 */
public final class EventAssembler {
    private static final EventAssembler INSTANCE = new EventAssembler();
    public final Object lock = new Object();
    public Context context;

    public static EventAssembler getInstance() {
        return INSTANCE;
    }

    // No parameters give an empty object.
    public static JSONObject buildParams(LinkedHashMap params) {
        return params == null ? new JSONObject() : new JSONObject(params);
    }
}
