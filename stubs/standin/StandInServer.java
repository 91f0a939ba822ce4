package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the outside services the app talks to: its own backend (Api.HOST2, POST form
 * fields, envelope {code, status, message, data}) and WeChat's sign-in API (Api.HOST, GET, bare
 * JSON). It is not the real backend: a small server on 127.0.0.1 that keeps its state in memory,
 * seeded from standin/data.json on the class path. Runs and tests start it in-process with
 * {@link #start()}, which also points the app at it through the system properties read by
 * network/Api.
 */
public final class StandInServer {
    /** System property read by Api.getHost(): base URL of WeChat's sign-in API. */
    public static final String HOST_PROPERTY = "api.host";
    /** System property read by Api.getHost2(): base URL of the app's backend. */
    public static final String HOST2_PROPERTY = "api.host2";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static String base;
    private static Backend backend;

    private StandInServer() {
    }

    /**
     * Starts the server once per process on a free loopback port, sets both host properties and
     * returns the base URL ("http://127.0.0.1:port/"); later calls return the same URL.
     */
    public static synchronized String start() {
        if (server != null) {
            return base;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot bind", e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        backend = new Backend(base);
        server.createContext("/", StandInServer::serve);
        // Started from a daemon thread, so the server's own threads are daemons and never keep the
        // process alive.
        Thread starter = new Thread(server::start, "standin-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.setProperty(HOST_PROPERTY, base + "sns/");
        System.setProperty(HOST2_PROPERTY, base + "api/");
        log("listening on " + base);
        return base;
    }

    /** Forgets users, tokens, codes and answers, and reloads the seed data. */
    public static synchronized void reset() {
        backend = new Backend(start());
    }

    /** The SMS code last sent to this phone number, or null. */
    public static String smsCode(String phone) {
        return backend == null ? null : backend.smsCodes.get(phone);
    }

    /** The text of the image captcha issued last, or null. */
    public static String lastCaptcha() {
        return backend == null ? null : backend.lastCaptcha;
    }

    /**
     * Makes {@code code} an authorisation code WeChat would hand to the app's WXEntryActivity and
     * returns the unionid of the WeChat user it stands for.
     */
    public static String registerWeChatCode(String code) {
        start();
        return backend.registerWeChatCode(code, null);
    }

    /** As above, for the WeChat user of this unionid again (one who signed in before). */
    public static String registerWeChatCode(String code, String unionid) {
        start();
        return backend.registerWeChatCode(code, unionid);
    }

    static void log(String line) {
        System.out.println("[standin] " + line);
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = readAll(ex.getRequestBody());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(parseForm(new String(raw, StandardCharsets.UTF_8)));
        } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
            form.putAll(DayiApi.multipart(backend, raw, contentType));
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        Backend b = backend;
        if (path.startsWith("/api/")) {
            String auth = ex.getRequestHeaders().getFirst("authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            body = GSON.toJson(b.call(path.substring(5).trim(), form, token)).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/sns/")) {
            JsonElement reply = b.weChat(path.substring(5), form);
            body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/file/") && b.files.containsKey(path.substring(6))) {
            body = b.files.get(path.substring(6));
            type = path.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        } else if (path.startsWith("/img/")) {
            body = Backend.png(path.hashCode());
            type = "image/png";
        } else {
            JsonObject o = new JsonObject();
            o.addProperty("message", "not found");
            ex.getResponseHeaders().set("Content-Type", type);
            byte[] b404 = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, b404.length);
            ex.getResponseBody().write(b404);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
