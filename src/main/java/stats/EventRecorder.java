/*
 * Records one event at a time. record wraps the id, the type name, the parameters' JSON text and
 * the current time in an EventRecord. It then queues a StoreEventsTask holding that one event on
 * the store executor, so events are appended in call order. init must run first with a non-null
 * context.
 */
package stats;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;

import sdk.ReportNames;
import sdk.StoreEventsTask;
import sdk.TaskExecutor;

/**
 * Queues events into the report SDK's event store (StoreEventsTask).
 */
public final class EventRecorder {
    private static final EventRecorder INSTANCE = new EventRecorder();
    private volatile Context context;

    public static EventRecorder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    // Events recorded before init are dropped.
    public static void record(String tag, String eventId, int eventType, JSONObject params) {
        if (INSTANCE.context == null) {
            return;
        }
        EventRecord record = new EventRecord();
        record.eventId = eventId;
        record.type = ReportNames.typeName(eventType);
        // params must be non-null, or record throws NullPointerException.
        record.content = params.toString();
        record.timestamp = String.valueOf(System.currentTimeMillis());
        ArrayList<EventRecord> records = new ArrayList<>();
        records.add(record);
        TaskExecutor.storeExecutor.execute(new StoreEventsTask(tag, "", record.type, records));
    }
}
