// Stand-in for the HMS network kit's request (com.huawei.hms.network.httpclient.Request), which no
// registry serves: a URL, a method, headers, an optional body, a tag and options.
package com.huawei.hms.network.httpclient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {
    private final String url;
    private final String method;
    private final Map<String, List<String>> headers;
    private final byte[] body;
    private final Object tag;
    private final String options;

    protected Request(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers;
        this.body = builder.body;
        this.tag = builder.tag;
        this.options = builder.options;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    public Object getTag() {
        return tag;
    }

    public Builder newBuilder() {
        Builder builder = new Builder().url(url).method(method).body(body).tag(tag).options(options);
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            builder.headers.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return builder;
    }

    public static class Builder {
        private String url;
        private String method = "GET";
        private final Map<String, List<String>> headers = new LinkedHashMap<>();
        private byte[] body;
        private Object tag;
        private String options;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            return this;
        }

        public Builder removeHeader(String name) {
            headers.remove(name);
            return this;
        }

        public Builder body(byte[] body) {
            this.body = body;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder options(String options) {
            this.options = options;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
