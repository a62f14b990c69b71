/*
 * Every CachedDetectBase attached to this session writes into this one holder.
 */
package app.detect;

/**
 * One detection session; its listeners share the session's result holder.
 */
public final class DetectSession {

    public final ResultHolder holder = new ResultHolder();
}
