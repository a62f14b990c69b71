/*
 * Ties a listener to a session's shared result holder; results that arrive before onAttach are
 * dropped, since the holder is still null.
 */
package app.detect;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A listener bound to one detect session: results go to the session's holder once attached.
 */
public abstract class CachedDetectBase extends DetectListener {

    public ResultHolder holder;

    public abstract void reset();

    public void onAttach(DetectSession session) {
        holder = session.holder;
        // Runs after the holder is set, so a subclass's reset already sees the new holder.
        reset();
    }

    @Override
    public void onDetectResult(DetectEvent detect) {
        ResultHolder resultHolder = holder;
        if (resultHolder != null) {
            resultHolder.result = detect;
        }
    }

    /**
     * Makes the listener of a session and caches it weakly, keyed weakly by the session.
     */
    public abstract static class Factory {
        protected static final Object lock = new Object();

        /**
         * Weak keys drop a session's entry once the session is unreachable; WeakHashMap is
         * unsynchronized, so access from several threads needs the shared lock.
         */
        protected static final Map<DetectSession, WeakReference<CachedDetectBase>> cache = new WeakHashMap<>();

        public abstract DetectListener create(DetectSession session);

        public abstract CachedDetectBase obtain(DetectSession session);
    }
}
