// Stand-in for the HMS framework error codes (com.huawei.hms.framework.common.ExceptionCode), which no
// registry serves: a timeout gives the timeout code, any other exception the internal-error code.
package com.huawei.hms.framework.common;

import java.io.InterruptedIOException;

public class ExceptionCode {
    public static int getErrorCodeFromException(Exception e) {
        return e instanceof InterruptedIOException ? 10000101 : 10000000;
    }
}
