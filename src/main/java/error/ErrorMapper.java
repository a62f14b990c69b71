/*
 * Turns any exception raised while setting up the translation client into an MLException so
 * callers handle a single type.
 */
package error;

import com.huawei.hms.mlsdk.common.MLException;

/**
 * Turns a failure while setting up the translation client into an MLException.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static MLException map(Exception e) {
        if (e instanceof MLException) {
            // An MLException passes through unchanged, so its own code survives.
            return (MLException) e;
        }
        // Anything else keeps its message text behind a fixed prefix and always gets code 2.
        return new MLException("Internal error: " + e.getMessage(), 2);
    }
}
