package com.zalravia.fanzhuan;

import com.google.gson.Gson;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.universal.others.flipped.bean.LoginResponse;
import com.zalravia.universal.utils.UserDateUtil;
import com.zalravia.common.util.DBUtil;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The flipped-app tests' shared steps. Signs a phone number in for the flipped-app tests: the code is asked for and used at the backend
 * stand-in as the sign-in screen does (securityCode/send/new, then oauth/loginByMobile), and the
 * answer is stored with the app's own login code (UserDateUtil.SaveUserInfoToDB), as the sign-in
 * screens do after a successful login.
 */
public final class FlipTestHost {
    private FlipTestHost() {}

    /** Signs the number in and returns its userNo at the stand-in. */
    public static String signIn(String phone) throws Exception {
        BackendServer backend = Host.backend();
        post(backend, "securityCode/send/new", "{\"mobile\":\"" + phone + "\",\"codeType\":\"login\"}");
        String code = BackendServer.lastCode(phone);
        String answer = post(backend, "oauth/loginByMobile",
                "{\"mobile\":\"" + phone + "\",\"securityCode\":\"" + code + "\"}");
        UserDateUtil.INSTANCE.SaveUserInfoToDB(new Gson().fromJson(answer, LoginResponse.class));
        return BackendServer.userNoOf(phone);
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most five seconds. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Lets answers already on the way arrive (half a second of the main looper). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Posts to the flipped base as the signed-in user (the token the app stored), for what a host
     * stand-in (the Flutter lesson) would have made the app send; returns the answer's text.
     */
    public static String postAsUser(String path, String json) throws Exception {
        return post(Host.backend(), path, json, DBUtil.INSTANCE.getPresentCustomDB().getAccessToken());
    }

    private static String post(BackendServer backend, String path, String json) throws Exception {
        return post(backend, path, json, null);
    }

    private static String post(BackendServer backend, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/flipped/" + path).openConnection();
        c.setRequestMethod("POST");
        if (token != null) c.setRequestProperty("Authorization", token);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
