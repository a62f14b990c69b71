// Plain stand-in for the remote translation cloud the translation client calls (no such server can be
// had here). It listens on 127.0.0.1 only, checks the client's headers against the values it is given,
// answers the service's error codes, and otherwise replies with a text computed from the request:
// "[<source>→<target>] <text>". It cannot translate.
package standin.translate;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class TranslationServer {
    private static final List<String> LANGUAGES = Arrays.asList("zh", "ja", "en");

    private final String appId;
    private final String apiKey;
    private final String packageName;
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    /** The app id, api key and package name a request must carry. */
    public TranslationServer(String appId, String apiKey, String packageName) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.packageName = packageName;
    }

    /** Starts listening on 127.0.0.1 at port (0: any free port); returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Requests received so far. */
    public int requestCount() {
        return requests.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Map<String, Object> reply = new HashMap<>();
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            reply.put("message", "POST only");
        } else if (!("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            status = 401;
            reply.put("code", "001001");
            reply.put("message", "Token is invalid or expired.");
        } else if (!appId.equals(exchange.getRequestHeaders().getFirst("appId"))
                || !appId.equals(exchange.getRequestHeaders().getFirst("HMS-APPLICATION-ID"))
                || !packageName.equals(exchange.getRequestHeaders().getFirst("X-Package-Name"))) {
            status = 401;
            reply.put("code", "001002");
            reply.put("message", "Identity authentication required.");
        } else {
            translate(new String(body, StandardCharsets.UTF_8), reply);
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void translate(String json, Map<String, Object> reply) {
        Request request;
        try {
            request = new Gson().fromJson(json, Request.class);
        } catch (JsonSyntaxException e) {
            request = null;
        }
        if (request == null || request.items == null || request.items.isEmpty()
                || request.sourceLanguage == null || request.targetLanguage == null) {
            reply.put("responseCode", "2002");
            reply.put("message", "Illegal parameter.");
            return;
        }
        if (!LANGUAGES.contains(request.sourceLanguage) || !LANGUAGES.contains(request.targetLanguage)) {
            reply.put("responseCode", "2012");
            reply.put("message", "The language is not supported.");
            return;
        }
        List<String> translations = new ArrayList<>();
        for (String item : request.items) {
            if (item == null || item.length() > 5000) {
                reply.put("responseCode", "2002");
                reply.put("message", "Illegal parameter.");
                return;
            }
            translations.add("[" + request.sourceLanguage + "→" + request.targetLanguage + "] " + item);
        }
        reply.put("responseCode", "0");
        reply.put("message", "ok");
        reply.put("translations", translations);
    }

    private static final class Request {
        String sourceLanguage;
        String targetLanguage;
        List<String> items;
    }
}
