/*
 * Copies the detection's fields when run, not when constructed, so changes made before the task
 * runs are reported; the copy goes out with the string networkdetect.
 */
package app.detect;

import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;

import java.util.LinkedHashMap;

/**
 * Reports the data of one network detection as a HiAnalytics event.
 */
public final class ReportTask implements Runnable {

    public final DetectData detectData;

    public ReportTask(DetectData detectData) {
        this.detectData = detectData;
    }

    @Override
    public void run() {
        HianalyticsHelper.getInstance().onEvent(new LinkedHashMap<>(detectData.values), "networkdetect");
    }
}
