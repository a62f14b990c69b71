// Stand-in for the HMS network diagnosis policy (com.huawei.hms.network.netdiag.tools.NetDetectAndPolicy),
// which no registry serves: a detection reads the device's active network and hands the result to the
// registered detect listeners; the latest result (kept by the callback) answers the later questions.
package com.huawei.hms.network.netdiag.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.hms.framework.common.ContextHolder;

import java.util.LinkedHashMap;

import app.detect.DetectCallback;
import app.detect.DetectData;
import app.detect.DetectEvent;
import app.detect.DetectListener;
import app.detect.EmptyNetDiagInfo;
import app.detect.ListenerRegistry;
import app.detect.NetDiagInfo;

public class NetDetectAndPolicy {
    private final DetectCallback callback;

    public NetDetectAndPolicy(DetectCallback callback) {
        this.callback = callback;
    }

    /** Runs one detection now; true when it found a connected network. */
    public boolean executeDetectPolicy() {
        return detect(false);
    }

    /** Runs the detection that closes a request; interrupted tells whether the request was cut off. */
    public void executeDetectPolicy(Boolean interrupted) {
        detect(Boolean.TRUE.equals(interrupted));
    }

    /** True when a detection made at or after timestamp found no connected network. */
    public boolean networkUnavailable(long costTime, long timestamp) {
        DetectEvent event = callback.lastEvent;
        return event != null && event.detectTime >= timestamp && !event.networkAvailable;
    }

    public NetDiagInfo netDetDiagInfo(long costTime, long timestamp) {
        DetectEvent event = callback.lastEvent;
        if (event == null) {
            return new EmptyNetDiagInfo();
        }
        LinkedHashMap<String, String> info = new LinkedHashMap<>(event.data.values);
        info.put("request_cost", String.valueOf(costTime));
        info.put("network_unavailable", String.valueOf(networkUnavailable(costTime, timestamp)));
        return new NetDiagInfo(info);
    }

    private boolean detect(boolean interrupted) {
        Context context = ContextHolder.getAppContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean available = network != null && network.isConnected();
        long now = System.currentTimeMillis();
        DetectData data = new DetectData();
        data.values.put("network_type", available ? network.getTypeName() : "none");
        data.values.put("network_available", String.valueOf(available));
        data.values.put("interrupted", String.valueOf(interrupted));
        data.values.put("detect_time", String.valueOf(now));
        DetectEvent event = new DetectEvent(data, available, now);
        for (DetectListener listener : ListenerRegistry.INSTANCE.listeners) {
            listener.onDetectEvent(event);
        }
        return available;
    }
}
