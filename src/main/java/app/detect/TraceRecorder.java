/*
 * The request and response-start stamps use AllLinkDelayAnalysisHelper.nowTime, a wall-clock
 * millisecond time; recordResponse takes its time from the caller, who must use the same clock for
 * differences to hold.
 */
package app.detect;

/**
 * When a request went out and when its response came back.
 */
public final class TraceRecorder {

    public volatile SafeRequest request;

    public volatile long requestTime;

    public volatile long responseStartTime;

    public volatile long responseTime;

    public void recordRequest(SafeRequest request) {
        this.request = request;
        this.requestTime = AllLinkDelayAnalysisHelper.nowTime();
    }

    public void recordResponseStart() {
        responseStartTime = AllLinkDelayAnalysisHelper.nowTime();
    }

    public void recordResponse(long time) {
        responseTime = time;
    }
}
