/*
 * One shared instance, created on first use of Holder; only retryCount updates atomically, and the
 * other fields carry no synchronization of their own.
 */
package app.detect;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Throttling state of the QoE provider calls.
 */
public final class QoeManager {

    public long lastRetryTime;

    public long lastCallTime;

    public long lastReportTime;

    public long callSuppressTime = 1000L;

    public long reportSuppressTime = 60000L;

    public boolean providerUnavailable;

    public final AtomicInteger retryCount = new AtomicInteger();

    public static final class Holder {
        public static final QoeManager INSTANCE = new QoeManager();
    }
}
