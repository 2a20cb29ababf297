// Stand-in for the app's backend servers (the flip, elrivio, common, one-sentence and h5 bases of
// NetWorkConfig): a small HTTP server on 127.0.0.1 that keeps its state in memory, seeded from
// stubs/backend-seed/seed.json. The app reaches it through NetWorkConfig's Local environment, whose
// host comes from the system property "elrivio.backend.host" (e.g. http://127.0.0.1:8873).
package com.ixbefen.elrivio.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Serves every base of NetWorkConfig under one host: /flipped/, /elrivio/ (and /elrivio-test/),
 * /universal/, /ygone/ and /web/ (h5 pages), plus /files/ for uploaded files, /images/ for the
 * placeholder image and /audio/ for the word speech. Every API answer is
 * the app's envelope {status, message, datas, timestamp} (a {@link Raw} one, a page or file the app
 * reads whole, goes as it is); status "1001" is success, and the codes
 * ResponseInterceptor acts on are used for token problems (9104 expired access token, 9105 missing
 * or unknown token, 9106 refresh token unknown or expired).
 */
public final class BackendServer {

    /** An API failure: answered as {status, message} with HTTP 200, as the app expects. */
    public static final class Fail extends RuntimeException {
        final String status;

        public Fail(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A reply sent as it is, not in the envelope: a page, a file the app reads whole. */
    public static final class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: the base it came in on, the path after the base, merged parameters, caller. */
    public static final class Req {
        public final String base;
        public final String path;
        public final Headers headers;
        public final JsonObject params;
        public final byte[] body;
        final BackendServer server;
        State.User user;

        Req(BackendServer server, String base, String path, Headers headers, JsonObject params, byte[] body) {
            this.server = server;
            this.base = base;
            this.path = path;
            this.headers = headers;
            this.params = params;
            this.body = body;
        }

        public String str(String key) {
            JsonElement e = params.get(key);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String key, int def) {
            try {
                String s = str(key);
                return s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public JsonArray arr(String key) {
            JsonElement e = params.get(key);
            if (e != null && e.isJsonArray()) return e.getAsJsonArray();
            JsonArray a = new JsonArray();
            if (e != null && !e.isJsonNull()) {
                // a JSON list sent as a string (e.g. removePages) is that list
                if (e.getAsString().trim().startsWith("[")) {
                    try {
                        return JsonParser.parseString(e.getAsString()).getAsJsonArray();
                    } catch (RuntimeException ignored) {
                        // not JSON after all: split it below
                    }
                }
                for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) a.add(s.trim());
            }
            return a;
        }

        public String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        /** The signed-in caller; answers a token error when there is none. */
        public State.User user() {
            if (user == null) user = server.state.authorize(header("Authorization"), true);
            return user;
        }

        /** The caller if a valid token came with the request, else null (an expired one still answers 9104). */
        public State.User userOrNull() {
            if (user == null) user = server.state.authorize(header("Authorization"), false);
            return user;
        }

        public String baseUrl() {
            return server.baseUrl();
        }
    }

    public interface Handler {
        /** Returns the datas of a successful answer (null for none), or throws {@link Fail}. */
        Object handle(Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static volatile BackendServer current;

    /** The key ResponseInterceptor decrypts replies with when their header encryType is "1". */
    static final String REPLY_KEY = "AES_KEY_PLACEHOLDER";
    private static volatile boolean encryptReplies;

    final State state;
    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    private BackendServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        Routes.register(this);
    }

    /** Starts a server with fresh state from the seed on 127.0.0.1:port (0 = any free port). */
    public static synchronized BackendServer start(int port) {
        try {
            if (current != null) current.stop();
            BackendServer s = new BackendServer(port, State.fromSeed());
            s.http.start();
            current = s;
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    /** Starts the server and points the app at it (the setting NetWorkConfig's Local environment reads). */
    public static BackendServer startForApp(int port) {
        BackendServer s = start(port);
        System.setProperty("elrivio.backend.host", s.baseUrl());
        return s;
    }

    public static BackendServer current() {
        return current;
    }

    public void stop() {
        http.stop(0);
        if (current == this) current = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8873 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    // ---- hooks for tests -------------------------------------------------------------------

    /** The last code sent to this phone number by securityCode/send (the "SMS inbox"), or null. */
    public static String lastCode(String phone) {
        return current == null ? null : current.state.lastCode(phone);
    }

    /** Makes a user VIP (or not); users are never VIP and orders never paid otherwise. */
    public static void setVip(String userNo, boolean vip) {
        current.state.setVip(userNo, vip);
    }

    /** Marks an order paid, as the payment provider's notification would. */
    public static void setOrderPaid(String orderId, boolean paid) {
        current.state.setOrderPaid(orderId, paid);
    }

    /** Lets every access token of this user expire now, so the next call answers 9104 and the app refreshes. */
    public static void expireAccessTokens(String userNo) {
        current.state.expireAccessTokens(userNo);
    }

    /** Sends API replies AES-encrypted with header encryType 1, as ResponseInterceptor can read them. */
    public static void setEncryptReplies(boolean on) {
        encryptReplies = on;
    }

    /** The userNo who confirmed this QR code for a PC/web sign-in (oauth/loginByQrCode), or null. */
    public static String qrLoginUser(String code) {
        com.google.gson.JsonObject x = current == null ? null : current.state.qrLogins.get(code);
        return x == null ? null : x.get("userNo").getAsString();
    }

    /** The auth code WeChat hands the app when this WeChat user (openid) agrees to sign in (SendAuth.Resp.code). */
    public static String weChatGrants(String openId) {
        String code = "wx-" + Long.toHexString(Double.doubleToLongBits(Math.random()));
        current.state.wxCodes.put(code, openId);
        return code;
    }

    /** The userNo signed in by this WeChat user (openid), or null. */
    public static String userNoOfWeChat(String openId) {
        return current == null ? null : current.state.wxUsers.get(openId);
    }

    /** The userNo that owns a mobile number, or null. */
    public static String userNoOf(String mobile) {
        State.User u = current == null ? null : current.state.userByMobile(mobile);
        return u == null ? null : u.no;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8873;
        BackendServer s = start(port);
        System.out.println("backend stand-in listening on " + s.baseUrl()
                + " (run the app with -Delrivio.backend.host=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }

    // ---- routing ---------------------------------------------------------------------------

    /** Registers a handler for base ("flipped", "elrivio", "universal", "ygone") + path. */
    void on(String base, String path, Handler h) {
        routes.put(base + "/" + normalize(path), h);
    }

    private static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String full = normalize(ex.getRequestURI().getPath());
            int slash = full.indexOf('/');
            String base = slash < 0 ? full : full.substring(0, slash);
            String path = slash < 0 ? "" : full.substring(slash + 1);
            if (base.equals("elrivio-test")) base = "elrivio";
            byte[] body = readAll(ex.getRequestBody());
            if (base.equals("files")) {
                serveFile(ex, path);
                return;
            }
            if (base.equals("web")) {
                serveH5(ex, path);
                return;
            }
            if (base.equals("images") || base.equals("audio")) {
                serveOwn(ex, base + "/" + path);
                return;
            }
            Handler h = routes.get(base + "/" + path);
            JsonObject env = new JsonObject();
            if (h == null) {
                env.addProperty("status", "9998");
                env.addProperty("message", "stand-in has no endpoint " + base + "/" + path);
                env.add("datas", JsonNull.INSTANCE);
            } else {
                Req r = new Req(this, base, path, ex.getRequestHeaders(),
                        params(ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body), body);
                try {
                    Object datas;
                    synchronized (state) { // one request at a time: the handlers share each user's profile, a JsonObject (not thread-safe)
                        datas = h.handle(r);
                    }
                    if (datas instanceof Raw) {
                        send(ex, 200, ((Raw) datas).type, ((Raw) datas).bytes);
                        return;
                    }
                    env.addProperty("status", "1001");
                    env.addProperty("message", "success");
                    env.add("datas", datas instanceof JsonElement ? (JsonElement) datas : GSON.toJsonTree(datas));
                } catch (Fail f) {
                    env.addProperty("status", f.status);
                    env.addProperty("message", f.getMessage());
                    env.add("datas", JsonNull.INSTANCE);
                }
            }
            env.addProperty("timestamp", System.currentTimeMillis());
            String text = GSON.toJson(env);
            String sealed = encryptReplies ? State.encrypt(text, REPLY_KEY) : null;
            if (sealed != null) {
                ex.getResponseHeaders().set("encryType", "1");
                send(ex, 200, "text/plain; charset=utf-8", sealed.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            JsonObject env = new JsonObject();
            env.addProperty("status", "9999");
            env.addProperty("message", "stand-in error: " + e);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String id) throws IOException {
        State.StoredFile f = state.file(id);
        if (f == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, f.contentType, f.bytes);
        }
    }

    /** The url of the plain placeholder image, handed out for the covers and icons the seed leaves empty. */
    static String placeholderImage(String baseUrl) {
        return baseUrl + "/images/placeholder.png";
    }

    /** The url of a word's speech: the stand-in's one short sound, named per word. */
    static String wordSpeech(String baseUrl, String word) {
        return baseUrl + "/audio/speech.mp3?word=" + java.net.URLEncoder.encode(word, StandardCharsets.UTF_8);
    }

    /** The stand-in's own files (in stubs/backend-seed, whichever seed runs) by the path they are served under. */
    private static final Map<String, String> OWN = Map.of("images/placeholder.png", "image/png", "audio/speech.mp3", "audio/mpeg");

    /** The images and audio bases: the placeholder image and the one word speech (a short silence). */
    private void serveOwn(HttpExchange ex, String path) throws IOException {
        Path file = OWN.containsKey(path) ? ownFile(path.substring(path.indexOf('/') + 1)) : null;
        if (file == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, OWN.get(path), Files.readAllBytes(file));
        }
    }

    /** stubs/backend-seed/name, looked for from the stand-in's compiled classes up, then from the working directory up. */
    static Path ownFile(String name) {
        List<Path> starts = new ArrayList<>();
        try {
            starts.add(Paths.get(BackendServer.class.getResource("BackendServer.class").toURI()));
        } catch (Exception e) {
            // not loaded from a directory: the working directory only
        }
        starts.add(Paths.get("").toAbsolutePath());
        for (Path start : starts) {
            for (Path dir = start; dir != null; dir = dir.getParent()) {
                if (Files.exists(dir.resolve("stubs/backend-seed/" + name))) return dir.resolve("stubs/backend-seed/" + name);
            }
        }
        return null;
    }

    /** The h5 base: a plain page naming the requested page, so web views have something to load. */
    private void serveH5(HttpExchange ex, String path) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>h5 stand-in</title></head>"
                + "<body><h1>h5 stand-in</h1><p id=\"path\">/" + path.replace("<", "&lt;") + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (!ex.getResponseHeaders().containsKey("encryType")) ex.getResponseHeaders().set("encryType", "0");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Query parameters, then a JSON object body, then form fields (multipart text parts) on top. */
    static JsonObject params(String rawQuery, String contentType, byte[] body) {
        JsonObject p = new JsonObject();
        addForm(p, rawQuery);
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.startsWith("multipart/")) {
            for (Multipart.Part part : Multipart.parse(contentType, body)) {
                if (part.filename == null) p.addProperty(part.name, new String(part.data, StandardCharsets.UTF_8));
            }
            return p;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) p.add(e.getKey(), e.getValue());
            } catch (RuntimeException ignored) {
                // not JSON after all: leave the query parameters
            }
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            addForm(p, text);
        }
        return p;
    }

    private static void addForm(JsonObject p, String form) {
        if (form == null || form.isEmpty()) return;
        for (String kv : form.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            p.addProperty(k, v);
        }
    }
}
