/*
 * Uploads one report body that is already compressed and decides what happens to its events. run
 * POSTs body to url with JSON and gzip headers, the app id and the tag, then reads the status
 * code; an I/O failure counts as code -1. A 200 removes the batch's "backup_event" entry named by
 * ReportNames.backupKey. Any other result appends the events to the "stat_v2_1" store.
 */
package sdk;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * POSTs one compressed report to its URL. When the server accepts it the backup of its events
 * is dropped; otherwise the backup stays.
 */
public class SendTask extends Task {
    private final byte[] body;
    private final String url;
    private final String tag;
    private final String type;
    private final String requestId;
    private final List events;

    public SendTask(byte[] body, String url, String tag, String type, String requestId, List events) {
        this.body = body;
        this.url = url;
        this.tag = tag;
        this.type = type;
        this.requestId = requestId;
        this.events = events;
    }

    @Override
    public void run() {
        int code;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("App-Id", ConfigLookup.getAppId());
            connection.setRequestProperty("servicetag", tag);
            // Fixed-length streaming sends Content-Length first and skips buffering; body must be
            // non-null, and exactly body.length bytes must be written.
            connection.setFixedLengthStreamingMode(body.length);
            try {
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                code = connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            code = -1;
        }
        if (code == HttpURLConnection.HTTP_OK) {
            PreferenceUtil.remove(ConfigLookup.getContext(), "backup_event", ReportNames.backupKey(tag, type, requestId));
        } else {
            // StoreEventsTask runs inline on this thread instead of being queued, which is why it
            // locks its read-modify-write cycle.
            new StoreEventsTask(tag, requestId, type, events).run();
        }
    }
}
