/*
 * Builds a fresh detect listener per session, records it weakly in the inherited cache under the
 * lock, and copies the inherited holder into resultHolder on attach.
 */
package app.detect;

import java.lang.ref.WeakReference;

public final class CachedDetectListener extends CachedDetectBase {

    public static final DetectorFactory FACTORY = new DetectorFactory();

    public ResultHolder resultHolder;


    public static final class DetectorFactory extends Factory {
        @Override
        public final DetectListener create(DetectSession session) {
            final CachedDetectListener listener = new CachedDetectListener();
            synchronized (lock) {
                // A weak reference lets the listener be garbage-collected once callers drop it;
                // the cache entry alone does not keep it alive.
                cache.put(session, new WeakReference<>(listener));
                return listener;
            }
        }

        @Override
        public final CachedDetectBase obtain(DetectSession session) {
            // Same steps as create: obtain builds a new listener on every call and never returns
            // one already in the cache.
            final CachedDetectListener listener = new CachedDetectListener();
            synchronized (lock) {
                cache.put(session, new WeakReference<>(listener));
                return listener;
            }
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void onAttach(DetectSession session) {
        super.onAttach(session);
        this.resultHolder = holder;
    }
}
