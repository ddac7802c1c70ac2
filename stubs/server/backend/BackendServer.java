// Stand-in for the app's backend (the real one cannot be had), on the JDK's com.sun.net.httpserver.
// Compiled with the tests; started by testsupport.Backend. It serves:
//   GET  /protocol          the protocol document (protocol.json beside this file), encrypted with the response key
//   GET  /url1, /url2       address lookups: {"pact_url": "http://127.0.0.1:PORT/", "domain_url": "api/"}, encrypted
//   POST /api/loadData      form field data = request-key-encrypted JSON {packageName, appVersion, appChannel, appName,
//                           uniquedId}: {code 200, result: encrypted {"uniqueId"}} (a new id when uniquedId is empty,
//                           the same one otherwise); no packageName: code 400 and a msg, no result
//   POST /api/article       {code 200, result: the encrypted protocol document}
// A request whose data does not decrypt gets code 401. failLookups(n) makes the next n lookups answer a body that
// does not decrypt (as a broken proxy would).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {
    private final String requestKey, requestIv, responseKey, responseIv;
    private final String protocol;
    private final AtomicLong nextId = new AtomicLong(10001);
    private final AtomicInteger failingLookups = new AtomicInteger();
    private final List<String> lookups = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public BackendServer(String requestKey, String requestIv, String responseKey, String responseIv) {
        this.requestKey = requestKey;
        this.requestIv = requestIv;
        this.responseKey = responseKey;
        this.responseIv = responseIv;
        try (InputStream in = BackendServer.class.getResourceAsStream("protocol.json")) {
            protocol = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Binds 127.0.0.1 on a free port. */
    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/protocol", ex -> send(ex, 200, encrypt(protocol)));
        server.createContext("/url1", this::lookup);
        server.createContext("/url2", this::lookup);
        server.createContext("/api/loadData", ex -> api(ex, true));
        server.createContext("/api/article", ex -> api(ex, false));
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** http://127.0.0.1:PORT/ + path */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    /** The API base address that a lookup gives (pact_url + domain_url). */
    public String apiUrl() {
        return url("api/");
    }

    /** The next count address lookups answer a body that does not decrypt. */
    public void failLookups(int count) {
        failingLookups.set(count);
    }

    /** The paths of the address lookups received so far, in order ("url1", "url2"). */
    public List<String> lookups() {
        synchronized (lookups) {
            return new ArrayList<>(lookups);
        }
    }

    private void lookup(HttpExchange ex) throws IOException {
        lookups.add(ex.getRequestURI().getPath().substring(1));
        if (failingLookups.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
            send(ex, 200, "unavailable");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("pact_url", url(""));
        body.addProperty("domain_url", "api/");
        send(ex, 200, encrypt(body.toString()));
    }

    private void api(HttpExchange ex, boolean loadData) throws IOException {
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject params = null;
        for (String pair : form.split("&")) {
            if (pair.startsWith("data=")) {
                params = decryptParams(URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8));
            }
        }
        JsonObject answer = new JsonObject();
        if (params == null) {
            answer.addProperty("code", 401);
            answer.addProperty("msg", "请求数据无法解密");
        } else if (loadData && text(params, "packageName").isEmpty()) {
            answer.addProperty("code", 400);
            answer.addProperty("msg", "缺少包名");
        } else {
            String result = protocol;
            if (loadData) {
                String id = text(params, "uniquedId");
                JsonObject entity = new JsonObject();
                entity.addProperty("uniqueId", id.isEmpty() ? nextId.getAndIncrement() : Long.parseLong(id));
                result = entity.toString();
            }
            answer.addProperty("code", 200);
            answer.addProperty("msg", "成功");
            answer.addProperty("result", encrypt(result));
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        send(ex, 200, answer.toString());
    }

    private static String text(JsonObject params, String name) {
        JsonElement e = params.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private JsonObject decryptParams(String data) {
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE, requestKey, requestIv).doFinal(Base64.getMimeDecoder().decode(data));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private String encrypt(String text) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, responseKey, responseIv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException("response key or IV is not valid for AES", e);
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
