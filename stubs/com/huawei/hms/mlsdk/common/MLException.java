// Stand-in for the HMS ML Kit's checked exception (com.huawei.hms.mlsdk.common.MLException), which no
// registry serves: a message with an error code.
package com.huawei.hms.mlsdk.common;

public class MLException extends Exception {
    private final int errCode;

    public MLException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
