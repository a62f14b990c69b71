// Plain stand-in for the ByteDance crash SDK's crash event (crashinfo.CrashEvent), which no registry
// serves: the payload that is uploaded.
package crashinfo;

import org.json.JSONObject;

public class CrashEvent {
    public JSONObject payload;

    public CrashEvent(JSONObject payload) {
        this.payload = payload;
    }
}
