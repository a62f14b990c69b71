// Stand-in for the HMS network kit exception com.huawei.hms.network.exception.NetworkInternalException,
// which no registry serves.
package com.huawei.hms.network.exception;

import java.io.IOException;

public class NetworkInternalException extends IOException {
    public NetworkInternalException(String message) {
        super(message);
    }
}
