// Stand-in for the HMS network kit's connection-shutdown exception (com.huawei.hms.network.embedded.m9),
// which no registry serves: thrown when a connection is shut down.
package com.huawei.hms.network.embedded;

import java.io.IOException;

public class m9 extends IOException {
    public m9() {
        super("connection shutdown");
    }
}
