/*
 * Passes status, result and error callbacks straight to the base listener and stores the given
 * callback; on a detect event, reporting is checked first against whether HiAnalytics reporting is
 * enabled for the resource context, then against the data being non-null, and each refusal is only
 * logged.
 */
package app.detect;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;

/**
 * Hands the collected detect data to the HiAnalytics report executor when a detect event arrives.
 */
public final class DetectReportListener extends BaseDetectListener {

    public DetectReportListener(DetectCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDetectStatus(int status) {
        super.onDetectStatus(status);
    }

    @Override
    public final void onDetectResult(DetectEvent detect) {
        super.onDetectResult(detect);
    }

    @Override
    public final void onDetectError(int errorCode, String errorMsg) {
        super.onDetectError(errorCode, errorMsg);
    }

    @Override
    public final void onDetectEvent(DetectEvent detect) {
        super.onDetectEvent(detect);

        // Copied into a local once, so the null check and the ReportTask see the same value.
        DetectData detectData = this.detectData;
        if (!HianalyticsHelper.getInstance().isEnableReport(ContextHolder.getResourceContext())) {
            Logger.i("DetectEventListener", "HianalyticsHelper report disable, and return!");
        } else {
            if (detectData != null) {
                HianalyticsHelper.getInstance().getReportExecutor().execute(new ReportTask(detectData));
            } else {
                Logger.i("DetectEventListener", "the detect data has error! detect == null");
            }
        }
    }
}
