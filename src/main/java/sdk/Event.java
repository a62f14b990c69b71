/*
 * Holds one recorded event and converts it to the JSON object stored and sent for it.
 */
package sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One recorded event; content is its parameters as JSON text.
 */
public class Event {
    public String eventId;
    public String type;
    public String content;
    public String timestamp;
    public String sessionId;
    public String sessionFlag;

    public JSONObject toBackupJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("event", eventId);
        object.put("type", type);
        // Null content becomes an empty object; content that is not valid JSON throws here.
        object.put("properties", content == null ? new JSONObject() : new JSONObject(content));
        // org.json drops a key whose value is null.
        object.put("event_session_name", sessionId);
        object.put("first_session_event", sessionFlag);
        object.put("recordtime", timestamp);
        return object;
    }

    // Null when the content is not valid JSON.
    public JSONObject toJson() {
        try {
            // Converts the JSONException of invalid content into a null return.
            return toBackupJson();
        } catch (JSONException e) {
            return null;
        }
    }
}
