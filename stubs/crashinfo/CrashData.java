// Plain stand-in for the ByteDance crash SDK's crash data (crashinfo.CrashData), which no registry
// serves: the crash's JSON.
package crashinfo;

import org.json.JSONObject;

public class CrashData {
    public JSONObject json;

    public CrashData(JSONObject json) {
        this.json = json;
    }
}
