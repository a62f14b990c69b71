/*
 * Declares only abstract methods, so a subclass supplies both output forms and every prepare step;
 * nothing here fixes the order in which the prepare methods run.
 */
package analytics;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * An analytics event: its app facts as a bundle, its own fields as a map, and the steps a reporter
 * calls before sending it.
 */
public abstract class AnalyticsEvent {
    public abstract Bundle toBundle();

    public abstract LinkedHashMap<String, String> toMap();

    public abstract void prepareReport();

    public abstract void prepareApkVersion();

    public abstract void prepareApiName();

    public abstract void prepareModuleName();

    public abstract void prepareModuleVersion();
}
