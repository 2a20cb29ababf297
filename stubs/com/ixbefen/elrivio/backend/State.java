// Stand-in for the app's backend servers: the in-memory state (accounts, tokens, SMS codes,
// per-user lists, uploaded files, orders) and the catalog read from stubs/backend-seed/seed.json.
package com.ixbefen.elrivio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds an in-memory backend from a JSON seed: each seeded user gets the default profile fields
 * first, then the seed's own fields on top, with any password stored only as an MD5 of the
 * password plus the salt. Sign-in issues access and refresh tokens kept in maps by user number;
 * authorize reads a Bearer header and refresh swaps a refresh token for a new pair, both throwing
 * BackendServer.Fail codes on bad or expired tokens. SMS codes are four digits, kept per number
 * for five minutes and removed once matched, and phoneOf accepts either plain digits or an
 * AES-encrypted number, trying each listed key through the app's AESCipher when it loads, else a
 * local AES/CBC routine. User numbers, order ids, file ids and nextId all draw on one counter that
 * starts at 5000, so the first new user is U5001.
 */
public final class State {

    /** Seconds an access token lives; a refresh token lives 30 days. */
    public static volatile long accessTokenSeconds = 7200;
    static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 3600;
    static final long CODE_SECONDS = 300;

    /** The salt the app appends before hashing a password (IpaLoginActivity, SetPasswordActivity). */
    static final String PASSWORD_SALT = "2024_lalala";

    public static final class User {
        public final String no;
        /** The profile in UserInfoData's field names; private fields never leave the server. */
        public final JsonObject profile = new JsonObject();
        String passwordHash = "";
        boolean guest;
        boolean loggedOut;
        /** When the account was made (the community profile's join date). */
        final long joinTime = System.currentTimeMillis();
        /** Named per-user lists: notes, wordBook, subscriptions, history, sentences, ... */
        final Map<String, List<JsonObject>> lists = new ConcurrentHashMap<>();

        User(String no) {
            this.no = no;
        }

        public String mobile() {
            return str(profile, "mobile");
        }

        public boolean vip() {
            return profile.has("vipFlag") && profile.get("vipFlag").getAsInt() == 1;
        }

        public synchronized List<JsonObject> list(String name) {
            return lists.computeIfAbsent(name, k -> new ArrayList<>());
        }
    }

    static final class Token {
        final String userNo;
        volatile long expiresAt;

        Token(String userNo, long expiresAt) {
            this.userNo = userNo;
            this.expiresAt = expiresAt;
        }
    }

    static final class Code {
        final String code;
        final String type;
        final long expiresAt;

        Code(String code, String type, long expiresAt) {
            this.code = code;
            this.type = type;
            this.expiresAt = expiresAt;
        }
    }

    static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final JsonObject seed;
    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    final Map<String, Token> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, Code> codes = new ConcurrentHashMap<>();
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    final Map<String, String> guestsByDevice = new ConcurrentHashMap<>();
    /** QR codes shown by another device, confirmed by a signed-in user (oauth/loginByQrCode). */
    final Map<String, JsonObject> qrLogins = new ConcurrentHashMap<>();
    /** WeChat auth codes handed to the app (one use each) -> the WeChat user's openid; openid -> userNo. */
    final Map<String, String> wxCodes = new ConcurrentHashMap<>();
    final Map<String, String> wxUsers = new ConcurrentHashMap<>();
    /** Posts of the community, seeded, then added to by fz/community/publish. */
    final List<JsonObject> posts = new ArrayList<>();
    final AtomicInteger sequence = new AtomicInteger(5000);
    private final SecureRandom random = new SecureRandom();

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = new User(str(s, "userNo"));
            defaults(u);
            for (Map.Entry<String, JsonElement> f : s.entrySet()) {
                if (!f.getKey().equals("password")) u.profile.add(f.getKey(), f.getValue());
            }
            if (s.has("password")) u.passwordHash = md5(str(s, "password") + PASSWORD_SALT);
            users.put(u.no, u);
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) posts.add(e.getAsJsonObject().deepCopy());
    }

    /** Reads the seed: system property backend.seed, else stubs/backend-seed/seed.json from the working directory up. */
    static State fromSeed() throws IOException {
        String prop = System.getProperty("backend.seed");
        Path path = prop != null ? Paths.get(prop) : null;
        if (path == null) {
            Path dir = Paths.get("").toAbsolutePath();
            while (dir != null && path == null) {
                Path p = dir.resolve("stubs/backend-seed/seed.json");
                if (Files.exists(p)) path = p;
                dir = dir.getParent();
            }
        }
        if (path != null) {
            try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return new State(JsonParser.parseReader(r).getAsJsonObject());
            }
        }
        InputStream in = State.class.getResourceAsStream("/backend-seed/seed.json");
        if (in == null) throw new IOException("seed not found: set -Dbackend.seed=/path/to/stubs/backend-seed/seed.json");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    // ---- accounts and tokens ----------------------------------------------------------------

    private static void defaults(User u) {
        JsonObject p = u.profile;
        p.addProperty("userNo", u.no);
        p.addProperty("userId", u.no.replaceAll("\\D", ""));
        p.addProperty("nickname", "Learner " + u.no);
        p.addProperty("headPortrait", "");
        p.addProperty("mobile", "");
        p.addProperty("newUserFlag", 1);
        p.addProperty("skipGuideFlag", 0);
        p.addProperty("bindWxFlag", 0);
        p.addProperty("bindAppleFlag", 0);
        p.addProperty("appRemind", 1);
        p.addProperty("wxRemind", 0);
        p.addProperty("userIdentityType", 0);
        p.addProperty("subverterIdentityTitle", "");
        p.addProperty("userPurpose", "");
        p.addProperty("userLevel", 0);
        p.addProperty("subverterLevelTitle", "");
        p.addProperty("stage", "");
        p.addProperty("flippedUserLevel", "");
        p.addProperty("birthday", "");
        for (String k : new String[]{"vip", "flippedVip", "xxyyVip"}) {
            p.addProperty(k + "Flag", 0);
            p.addProperty(k + "Level", 0);
            p.addProperty(k + "Deadline", 0L);
        }
        p.addProperty("hasInterest", 0);
        p.addProperty("hasPurpose", 0);
        p.addProperty("invited", 0);
        p.addProperty("isSub", 0);
        p.addProperty("subCount", 0);
        p.addProperty("hasPwd", 0);
    }

    synchronized User newUser(String mobile, boolean guest) {
        String no = "U" + sequence.incrementAndGet();
        User u = new User(no);
        defaults(u);
        u.profile.addProperty("mobile", mobile == null ? "" : mobile);
        u.guest = guest;
        if (guest) u.profile.addProperty("nickname", "Guest " + no);
        users.put(no, u);
        return u;
    }

    public User user(String userNo) {
        return users.get(userNo);
    }

    public User userByMobile(String mobile) {
        for (User u : users.values()) if (!mobile.isEmpty() && mobile.equals(u.mobile())) return u;
        return null;
    }

    /** A profile as the app reads it (UserInfoData), with hasPwd kept current. */
    JsonObject profileOf(User u) {
        u.profile.addProperty("hasPwd", u.passwordHash.isEmpty() ? 0 : 1);
        return u.profile.deepCopy();
    }

    /** Issues a token pair: TokenBean {accessToken, expiresSecond, refreshToken}. */
    JsonObject issueTokens(User u) {
        long now = System.currentTimeMillis();
        String access = "at-" + u.no + "-" + Long.toHexString(random.nextLong());
        String refresh = "rt-" + u.no + "-" + Long.toHexString(random.nextLong());
        accessTokens.put(access, new Token(u.no, now + accessTokenSeconds * 1000));
        refreshTokens.put(refresh, new Token(u.no, now + REFRESH_TOKEN_SECONDS * 1000));
        u.loggedOut = false;
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", access);
        t.addProperty("expiresSecond", accessTokenSeconds);
        t.addProperty("refreshToken", refresh);
        return t;
    }

    /** LoginDatas {subverterVo, userId, tokenVo} for a fresh sign-in. */
    JsonObject loginDatas(User u) {
        JsonObject d = new JsonObject();
        d.add("subverterVo", profileOf(u));
        d.addProperty("userId", str(u.profile, "userId"));
        d.add("tokenVo", issueTokens(u));
        return d;
    }

    User authorize(String header, boolean required) {
        String token = header == null ? "" : header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        Token t = token.isEmpty() ? null : accessTokens.get(token);
        if (t == null) {
            if (required) throw new BackendServer.Fail("9105", "登录信息无效，请重新登录");
            return null;
        }
        if (t.expiresAt < System.currentTimeMillis()) throw new BackendServer.Fail("9104", "token已过期");
        return users.get(t.userNo);
    }

    JsonObject refresh(String refreshToken) {
        Token t = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (t == null || t.expiresAt < System.currentTimeMillis()) {
            throw new BackendServer.Fail("9106", "登录已过期，请重新登录");
        }
        refreshTokens.remove(refreshToken);
        accessTokens.values().removeIf(a -> a.userNo.equals(t.userNo) && a.expiresAt < System.currentTimeMillis());
        return issueTokens(users.get(t.userNo));
    }

    void logout(User u) {
        accessTokens.values().removeIf(t -> t.userNo.equals(u.no));
        refreshTokens.values().removeIf(t -> t.userNo.equals(u.no));
        u.loggedOut = true;
    }

    void expireAccessTokens(String userNo) {
        for (Token t : accessTokens.values()) if (t.userNo.equals(userNo)) t.expiresAt = 0;
    }

    // ---- SMS codes ------------------------------------------------------------------------------

    String sendCode(String mobile, String type) {
        String code = String.format("%04d", random.nextInt(10_000)); // the app's code fields take 4 digits
        codes.put(mobile, new Code(code, type, System.currentTimeMillis() + CODE_SECONDS * 1000));
        return code;
    }

    String lastCode(String mobile) {
        Code c = codes.get(mobile);
        return c == null ? null : c.code;
    }

    /** Checks and uses up the code sent to this number; a wrong or stale code is refused. */
    void checkCode(String mobile, String code) {
        Code c = codes.get(mobile);
        if (c == null || c.expiresAt < System.currentTimeMillis()) {
            throw new BackendServer.Fail("9998", "请先获取验证码");
        }
        if (!c.code.equals(code == null ? "" : code.trim())) throw new BackendServer.Fail("9998", "验证码错误");
        codes.remove(mobile);
    }

    /**
     * The number in a "mobile" parameter: plain digits as the login calls send it, or the
     * AES-encrypted "number + suffix" that the send-code calls send (see {@link #cipher}), keeping
     * the leading digits.
     */
    static String phoneOf(String mobileParam) {
        String m = mobileParam == null ? "" : mobileParam.trim();
        if (m.matches("\\+?\\d{5,}")) return m;
        for (String key : AES_KEYS) {
            String plain = decrypt(m, key);
            if (plain != null) {
                String digits = plain.replaceFirst("^(\\d{5,}).*$", "$1");
                if (digits.matches("\\d{5,}")) return digits;
            }
        }
        throw new BackendServer.Fail("9998", "手机号格式错误");
    }

    /** The keys the app's call sites pass to AESCipher.aesEncryptString for the number. */
    static final String[] AES_KEYS = {"AES_KEY_PLACEHOLDER", "YOUR_AES_KEY_16B", "YOUR_AES_KEY", "AES_KEY_16_BYTES",
            "<AES_KEY>", "REPLACE_WITH_KEY"};

    private static String decrypt(String text, String key) {
        return cipher("aesDecryptString", text, key);
    }

    /** Encrypts a reply as ResponseInterceptor expects when the header encryType is "1". */
    static String encrypt(String text, String key) {
        return cipher("aesEncryptString", text, key);
    }

    /**
     * Runs the app's own AESCipher when it is on the class path; otherwise the same format here:
     * AES/CBC/PKCS5Padding, key = the key text's UTF-8 bytes cut or zero-padded to 16, IV = key,
     * Base64 text.
     */
    private static String cipher(String method, String text, String key) {
        try {
            Class<?> c = Class.forName("com.zalravia.common.http.aes.AESCipher");
            Method m = c.getMethod(method, String.class, String.class);
            Object target = java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : c.getField("INSTANCE").get(null);
            Object r = m.invoke(target, text, key);
            return r instanceof String ? (String) r : null;
        } catch (Throwable e) {
            // not on the class path (or its Base64 needs Android classes), or the wrong key: do it here
        }
        try {
            byte[] k = java.util.Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            boolean enc = method.startsWith("aesEncrypt");
            cipher.init(enc ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
            if (enc) return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- VIP, orders, files -------------------------------------------------------------------

    void setVip(String userNo, boolean vip) {
        User u = users.get(userNo);
        if (u == null) throw new IllegalArgumentException("no user " + userNo);
        long deadline = vip ? System.currentTimeMillis() + 365L * 24 * 3600 * 1000 : 0L;
        for (String k : new String[]{"vip", "flippedVip", "xxyyVip"}) {
            u.profile.addProperty(k + "Flag", vip ? 1 : 0);
            u.profile.addProperty(k + "Level", vip ? 1 : 0);
            u.profile.addProperty(k + "Deadline", deadline);
        }
    }

    JsonObject newOrder(User u, JsonObject request) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", (long) sequence.incrementAndGet());
        o.addProperty("userNo", u.no);
        for (Map.Entry<String, JsonElement> e : request.entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        o.addProperty("payStatus", 0);
        o.addProperty("createTime", System.currentTimeMillis());
        orders.put(str(o, "orderId"), o);
        return o;
    }

    /** The orders a user created with payment/tradeCreate (for tests). */
    public List<JsonObject> ordersOf(String userNo) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.values()) if (str(o, "userNo").equals(userNo)) mine.add(o);
        return mine;
    }

    void setOrderPaid(String orderId, boolean paid) {
        JsonObject o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        o.addProperty("payStatus", paid ? 1 : 0);
        if (paid) setVip(str(o, "userNo"), true);
    }

    public String putFile(String contentType, byte[] bytes, String name) {
        String id = "F" + sequence.incrementAndGet() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(id, new StoredFile(contentType, bytes));
        return id;
    }

    StoredFile file(String id) {
        return files.get(id);
    }

    // ---- catalog ------------------------------------------------------------------------------

    public JsonArray seedArray(String name) {
        JsonArray a = seed.getAsJsonArray(name);
        return a == null ? new JsonArray() : a;
    }

    JsonObject find(String array, String key, String value) {
        for (JsonElement e : seedArray(array)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, key))) return o;
        }
        return null;
    }

    int nextId() {
        return sequence.incrementAndGet();
    }

    // ---- helpers ------------------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
