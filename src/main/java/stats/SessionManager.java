/*
 * Keeps one SessionRecord per tag in a map guarded by the synchronized getSession, which starts,
 * continues or renews that tag's session on each event.
 */
package stats;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sessions per tag: a new session starts with the first event and after 30 minutes without one.
 */
public final class SessionManager {
    public static volatile SessionManager instance;
    private final Map<String, SessionRecord> records = new HashMap<>();

    public synchronized SessionRecord getSession(long now, String tag) {
        SessionRecord record = records.get(tag);
        if (record == null) {
            record = new SessionRecord();
            records.put(tag, record);
        }
        // A gap of exactly 1800000 ms keeps the session. Example: events at 0 and 60000 share an
        // id, the first with isNew true and the second false; an event at 1860001 gets a new id.
        if (record.session == null || now - record.lastEventTime > 1800000L) {
            record.session = new SessionRecord.Session(UUID.randomUUID().toString().replace("-", ""), true);
        } else if (record.session.isNew) {
            record.session = new SessionRecord.Session(record.session.id, false);
        }
        record.lastEventTime = now;
        return record;
    }
}
