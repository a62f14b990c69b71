// Stand-in for the HMS network kit exception com.huawei.hms.network.exception.NetworkUnsupportedException,
// which no registry serves.
package com.huawei.hms.network.exception;

import java.io.IOException;

public class NetworkUnsupportedException extends IOException {
    public NetworkUnsupportedException(String message) {
        super(message);
    }
}
