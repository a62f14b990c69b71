package analytics.report;

import store.Bootstrap;

/**
 * Loading this class forces Bootstrap's static setup before any subclass code runs.
 */
public abstract class ReportInit {

    static {
        // Reading the field triggers the store's class initialization.
        Object instance = Bootstrap.instance;
    }

    public interface FinishCallback {
        void onFinish();
    }

}
