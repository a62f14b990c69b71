// Stand-in for the HMS network kit's client (com.huawei.hms.network.httpclient.HttpClient), which no
// registry serves: sends requests over HttpURLConnection with the given TLS settings and timeouts.
package com.huawei.hms.network.httpclient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClient {
    private final SSLSocketFactory sslSocketFactory;
    private final HostnameVerifier hostnameVerifier;
    private final int connectTimeout;
    private final int readTimeout;

    HttpClient(Builder builder) {
        this.sslSocketFactory = builder.sslSocketFactory;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.connectTimeout = builder.connectTimeout;
        // A call timeout, when one is set, caps the wait for each read.
        this.readTimeout = builder.callTimeout > 0 && (builder.readTimeout <= 0 || builder.callTimeout < builder.readTimeout)
                ? builder.callTimeout : builder.readTimeout;
    }

    public Request.Builder newRequest() {
        return new Request.Builder();
    }

    public Submit<ResponseBody> newSubmit(final Request request) {
        return new Submit<ResponseBody>() {
            private RequestFinishedInfo finishedInfo;

            @Override
            public Response<ResponseBody> execute() throws IOException {
                return send(request, info -> finishedInfo = info);
            }

            @Override
            public RequestFinishedInfo getRequestFinishedInfo() {
                return finishedInfo;
            }
        };
    }

    interface InfoSink {
        void accept(RequestFinishedInfo info);
    }

    Response<ResponseBody> send(Request request, InfoSink sink) throws IOException {
        URL url = new URL(request.getUrl());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        PinnedSocketFactory pinned = PinnedSocketFactory.of(request, url, sslSocketFactory, connectTimeout);
        try {
            if (connection instanceof HttpsURLConnection) {
                if (pinned != null) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(pinned);
                } else if (sslSocketFactory != null) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
                }
                if (hostnameVerifier != null) {
                    ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
                }
            }
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestMethod(request.getMethod());
            for (Map.Entry<String, List<String>> header : request.getHeaders().entrySet()) {
                for (String value : header.getValue()) {
                    connection.addRequestProperty(header.getKey(), value);
                }
            }
            long connectStart = System.currentTimeMillis();
            byte[] body = request.getBody();
            if (body != null) {
                // Buffered, not streamed: in streaming mode HttpURLConnection drops a 401's error body.
                connection.setDoOutput(true);
            }
            connection.connect();
            long connectEnd = System.currentTimeMillis();
            if (pinned != null) {
                sink.accept(pinned.finishedInfo(url.getHost()));
            } else {
                List<String> ips = new ArrayList<>();
                for (InetAddress address : InetAddress.getAllByName(url.getHost())) {
                    ips.add(address.getHostAddress());
                }
                sink.accept(new RequestFinishedInfo(url.getHost(),
                        new RequestFinishedInfo.Metrics(ips.isEmpty() ? null : ips.get(0), ips),
                        new RequestFinishedInfo.MetricsTime(connectStart, connectEnd)));
            }
            if (body != null) {
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            byte[] bytes = readAll(ok ? connection.getInputStream() : connection.getErrorStream());
            ResponseBody responseBody = new ResponseBody(bytes);
            return new Response<>(code, connection.getResponseMessage(), connection.getHeaderFields(),
                    ok ? responseBody : null, ok ? null : responseBody);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static class Builder {
        private SSLSocketFactory sslSocketFactory;
        private HostnameVerifier hostnameVerifier;
        private int connectTimeout = 10000;
        private int callTimeout;
        private int readTimeout = 10000;

        public Builder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            this.sslSocketFactory = factory;
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier verifier) {
            this.hostnameVerifier = verifier;
            return this;
        }

        public Builder connectTimeout(int millis) {
            this.connectTimeout = millis;
            return this;
        }

        public Builder callTimeout(int millis) {
            this.callTimeout = millis;
            return this;
        }

        public Builder readTimeout(int millis) {
            this.readTimeout = millis;
            return this;
        }

        public HttpClient build() {
            return new HttpClient(this);
        }
    }
}
