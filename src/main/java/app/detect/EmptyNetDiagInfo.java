/*
 * Its map is the immutable empty map, so reads find nothing and puts throw
 * UnsupportedOperationException.
 */
package app.detect;

import java.util.Collections;

/**
 * Diagnosis info when nothing has been detected.
 */
public final class EmptyNetDiagInfo extends NetDiagInfo {

    public EmptyNetDiagInfo() {
        super(Collections.<String, String>emptyMap());
    }
}
