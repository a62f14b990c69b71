/*
 * Volatile, so a result written on one thread is seen by readers on another.
 */
package app.detect;

/**
 * The latest detect result of one session.
 */
public final class ResultHolder {

    public volatile DetectEvent result;
}
