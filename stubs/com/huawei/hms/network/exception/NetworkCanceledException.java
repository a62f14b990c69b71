// Stand-in for the HMS network kit exception com.huawei.hms.network.exception.NetworkCanceledException,
// which no registry serves.
package com.huawei.hms.network.exception;

import java.io.IOException;

public class NetworkCanceledException extends IOException {
    public NetworkCanceledException(String message) {
        super(message);
    }
}
