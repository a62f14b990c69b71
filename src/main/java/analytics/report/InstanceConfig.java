/*
 * Declares the context, address resolution, config and identifier an instance exposes.
 */
package analytics.report;

import android.content.Context;

public interface InstanceConfig {
    Context getContext();

    String resolveAddress(String str);

    Config getConfig();

    String getIdentifier();
}
