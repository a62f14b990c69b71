/*
 * A ServiceConfig filled from InstanceBuilder.Options at construction. The collect URL and three
 * id switches are copied, so later changes to the Options do not reach it.
 */
package stats;

import sdk.ServiceConfig;

/**
 * The settings of one report type, made from the builder's options.
 */
public class TypeConfig extends ServiceConfig {
    // Events of this type carry a session id.
    public boolean sessionEnabled = true;

    public TypeConfig(InstanceBuilder.Options options) {
        collectUrl = options.collectUrl;
        imeiEnabled = options.switches.imeiEnabled;
        udidEnabled = options.switches.udidEnabled;
        snEnabled = options.switches.snEnabled;
    }
}
