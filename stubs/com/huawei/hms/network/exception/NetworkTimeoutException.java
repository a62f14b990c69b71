// Stand-in for the HMS network kit exception com.huawei.hms.network.exception.NetworkTimeoutException,
// which no registry serves.
package com.huawei.hms.network.exception;

import java.io.IOException;

public class NetworkTimeoutException extends IOException {
    public NetworkTimeoutException(String message) {
        super(message);
    }
}
