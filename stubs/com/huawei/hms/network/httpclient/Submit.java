// Stand-in for the HMS network kit's call object (com.huawei.hms.network.httpclient.Submit), which no
// registry serves: one request, run once by execute().
package com.huawei.hms.network.httpclient;

import java.io.IOException;

public abstract class Submit<T> {
    public abstract Response<T> execute() throws IOException;

    /** The connection facts of the last execute(), or null before it. */
    public abstract RequestFinishedInfo getRequestFinishedInfo();
}
