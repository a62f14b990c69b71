/*
 * Stores the map it is given without copying it, so later changes by the caller show through.
 */
package app.detect;

import java.util.Map;

/**
 * What the latest network detection found, with the request it is asked about.
 */
public class NetDiagInfo {

    public final Map<String, String> info;

    public NetDiagInfo(Map<String, String> info) {
        this.info = info;
    }
}
