/*
 * Adds unsent events to a JSON array kept under "tag-type" in the "stat_v2_1" preferences, for
 * example "ha_instance_0-oper". run reads the array, appends each event's backup JSON and writes
 * the whole array back.
 */
package sdk;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps events that could not be sent in the "stat_v2_1" preferences, one JSON array per tag and
 * type ("tag-type"), added after the events kept before.
 */
public class StoreEventsTask extends Task {
    private final String tag;
    private final String type;
    private final List events;

    public StoreEventsTask(String tag, String requestId, String type, List events) {
        this.tag = tag;
        this.type = type;
        this.events = events;
    }

    @Override
    public void run() {
        Context context = ConfigLookup.getContext();
        String key = tag + "-" + type;
        // The class lock keeps two read-modify-write cycles from overlapping. SendTask runs this
        // task on its own thread while EventRecorder queues it on the store executor; without the
        // lock, one batch could overwrite another's append.
        synchronized (StoreEventsTask.class) {
            JSONArray stored;
            try {
                String text = PreferenceUtil.getString(context, "stat_v2_1", key);
                stored = text.isEmpty() ? new JSONArray() : new JSONArray(text);
            } catch (JSONException e) {
                // Stored text that is not a JSON array is dropped and replaced by the new events
                // alone.
                stored = new JSONArray();
            }
            for (Event event : (List<Event>) events) {
                try {
                    stored.put(event.toBackupJson());
                } catch (JSONException e) {
                    // an event whose content is not JSON is not kept
                }
            }
            PreferenceUtil.putString(context, "stat_v2_1", key, stored.toString());
        }
    }
}
