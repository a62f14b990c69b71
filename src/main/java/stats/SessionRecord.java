/*
 * Mutable record per tag whose Session is immutable: getSession replaces the Session instead of
 * changing it, keeping the id while clearing isNew.
 */
package stats;

/**
 * The session of one tag and the time of its last event.
 */
public class SessionRecord {
    public Session session;
    public long lastEventTime;

    public static class Session {
        public final String id;
        // True only for the first event of the session.
        public final boolean isNew;

        public Session(String id, boolean isNew) {
            this.id = id;
            this.isNew = isNew;
        }
    }
}
