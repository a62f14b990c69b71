// Stand-in for the HMS REST client (com.huawei.hms.network.restclient.RestClient), which no registry
// serves: create() gives a proxy of an annotated interface whose calls become requests sent by the HttpClient,
// each answering with its body as text.
package com.huawei.hms.network.restclient;

import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestFinishedInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.HeaderMap;
import com.huawei.hms.network.restclient.anno.POST;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RestClient {
    private final String baseUrl;
    private final HttpClient httpClient;

    RestClient(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.httpClient = builder.httpClient != null ? builder.httpClient : new HttpClient.Builder().build();
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return submit(method, args);
                });
    }

    private Submit<String> submit(final Method method, final Object[] args) {
        return new Submit<String>() {
            private Submit<ResponseBody> raw;

            @Override
            public Response<String> execute() throws IOException {
                raw = httpClient.newSubmit(request(method, args));
                Response<ResponseBody> response = raw.execute();
                ResponseBody body = response.getBody();
                return new Response<>(response.getCode(), response.getMessage(), response.getHeaders(),
                        body == null ? null : body.string(), response.getErrorBody());
            }

            @Override
            public RequestFinishedInfo getRequestFinishedInfo() {
                return raw == null ? null : raw.getRequestFinishedInfo();
            }
        };
    }

    private Request request(Method method, Object[] args) throws IOException {
        // Only a POST annotation gives a request here, so a method marked with another verb, such
        // as GET, throws UnsupportedOperationException in this stub, unlike the HMS REST client,
        // which sends it with that verb.
        POST post = method.getAnnotation(POST.class);
        if (post == null) {
            throw new UnsupportedOperationException("no HTTP method annotation on " + method.getName());
        }
        Request.Builder builder = httpClient.newRequest()
                .url(new URL(new URL(baseUrl), post.value()).toString())
                .method("POST");
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof HeaderMap && args[i] != null) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) args[i]).entrySet()) {
                        if (entry.getValue() != null) {
                            builder.addHeader(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                        }
                    }
                } else if (annotation instanceof Body && args[i] != null) {
                    builder.body(String.valueOf(args[i]).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return builder.build();
    }

    public static class Builder {
        private String baseUrl;
        private HttpClient httpClient;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder httpClient(HttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public RestClient build() {
            return new RestClient(this);
        }
    }
}
