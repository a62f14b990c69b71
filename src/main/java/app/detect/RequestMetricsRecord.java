/*
 * Turns a finished request's info into JSON: the host always, the IP fields only when metrics
 * exist, and the connect times only when timing exists; a missing part leaves its keys out.
 */
package app.detect;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.network.httpclient.RequestFinishedInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The connection metrics of one finished request.
 */
public final class RequestMetricsRecord {

    public final RequestFinishedInfo info;

    public RequestMetricsRecord(RequestFinishedInfo info) {
        this.info = info;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("host", info.getHost());
            if (info.getMetrics() != null) {
                json.put("successIp", info.getMetrics().getSuccessIp());
                json.put("connectIps", new JSONArray(info.getMetrics().getConnectIps()));
            }
            if (info.getMetricsTime() != null) {
                json.put("connectStartTime", info.getMetricsTime().getConnectStartTime());
                json.put("connectEndTime", info.getMetricsTime().getConnectEndTime());
            }
        } catch (JSONException e) {
            // A JSONException stops further puts, but the object built so far is still returned,
            // so toJson never returns null.
            Logger.w("RequestMetricsRecord", "record to json failed", e);
        }
        return json;
    }
}
