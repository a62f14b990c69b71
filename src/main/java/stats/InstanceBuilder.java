/*
 * Holds an app id, the context and one Options per report type. Each Options starts with an empty
 * collect URL and every id switch on, and TypeConfig copies it.
 */
package stats;

import android.content.Context;

/**
 * Collects the settings of a new analytics instance; type 0 is "oper", type 1 "maint".
 */
public class InstanceBuilder {
    public final Options operOptions = new Options();
    public final Options maintOptions = new Options();
    public String appId;
    public final Context context;

    public InstanceBuilder(Context context) {
        this.context = context;
    }

    /**
     * Types other than 0 and 1 are ignored.
     */
    public void setCollectUrl(int type, String url) {
        if (type == 0) {
            operOptions.collectUrl = url;
        } else if (type == 1) {
            maintOptions.collectUrl = url;
        }
    }

    public static class Options {
        public final CollectSwitches switches = new CollectSwitches();
        public String collectUrl = "";
    }
}
