// Stand-in for the HMS network kit's web socket handle (com.huawei.hms.network.httpclient.websocket.WebSocket),
// which no registry serves: callers only hold and pass it on.
package com.huawei.hms.network.httpclient.websocket;

public interface WebSocket {
}
