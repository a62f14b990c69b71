// Stand-in for the HMS network kit's response body (com.huawei.hms.network.httpclient.ResponseBody),
// which no registry serves: the bytes a server sent.
package com.huawei.hms.network.httpclient;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ResponseBody {
    private final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] bytes() throws IOException {
        return bytes;
    }

    public String string() throws IOException {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
