// Plain stand-in for the analytics collect server (no such server can be had here). It listens on
// 127.0.0.1 only, serves the public half of an RSA key pair it makes at start at /getPublicKey, and
// accepts reports POSTed to /common/...: it opens each with its private key (gunzip, RSA-decrypt the
// session key in "chifer", AES-GCM-decrypt and gunzip "event") and keeps the header and body.
package standin.collect;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class CollectServer {
    private final List<JSONObject> reports = new ArrayList<>();
    private KeyPair keyPair;
    private HttpServer server;

    /** Starts listening on 127.0.0.1 at a free port; returns the base URL (the collectUrl). */
    public String start() throws IOException, GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/getPublicKey", this::publicKey);
        server.createContext("/common/", this::report);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Reports opened so far: {"header": {...}, "body": {"events_common": ..., "events": [...]}}. */
    public synchronized List<JSONObject> reports() {
        return new ArrayList<>(reports);
    }

    private void publicKey(HttpExchange exchange) throws IOException {
        try {
            String key = hex(keyPair.getPublic().getEncoded());
            JSONObject answer = new JSONObject().put("public_key_oper", key).put("public_key_maint", key)
                    .put("public_key_version", "1").put("public_key_time_interval", "86400000");
            reply(exchange, 200, answer.toString());
        } catch (JSONException e) {
            reply(exchange, 500, "");
        }
    }

    private void report(HttpExchange exchange) throws IOException {
        try {
            JSONObject report = new JSONObject(new String(gunzip(read(exchange.getRequestBody())), StandardCharsets.UTF_8));
            JSONObject header = report.getJSONObject("header");
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            byte[] sessionKey = unhex(new String(rsa.doFinal(unhex(header.getString("chifer"))), StandardCharsets.UTF_8));
            byte[] event = unhex(report.getString("event"));
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, 0, 16, "AES"), new GCMParameterSpec(128, event, 0, 12));
            JSONObject body = new JSONObject(new String(gunzip(aes.doFinal(event, 12, event.length - 12)), StandardCharsets.UTF_8));
            synchronized (this) {
                reports.add(new JSONObject().put("path", exchange.getRequestURI().getPath()).put("header", header).put("body", body));
            }
            reply(exchange, 200, "{\"result\":\"0\"}");
        } catch (JSONException | GeneralSecurityException | IOException | RuntimeException e) {
            reply(exchange, 400, "{\"result\":\"1\"}");
        }
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        return read(new GZIPInputStream(new java.io.ByteArrayInputStream(data)));
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    private static byte[] unhex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
