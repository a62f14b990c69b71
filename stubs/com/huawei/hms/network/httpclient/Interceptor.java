// Stand-in for the HMS network kit's interceptor (com.huawei.hms.network.httpclient.Interceptor),
// which no registry serves: a step that sees a request on its chain and gives its response.
package com.huawei.hms.network.httpclient;

import java.io.IOException;

public abstract class Interceptor {
    public abstract Response<ResponseBody> intercept(Chain chain) throws IOException;

    public interface Chain {
        Request request();

        /** The connection facts of the chain's request once it was sent, else null. */
        RequestFinishedInfo requestFinishedInfo();
    }
}
