package com.ixbefen.elrivio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravia.common.CommonApplication;
import com.zalravia.common.util.DBUtil;
import com.zalravia.common.util.SharedPreferencesUtils;
import com.zalravia.universal.LanrenApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import com.zalravia.library_model.bean.LoginDatas;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * A signed-in user for tests whose screens need one: the phone sign-in (code from the
 * backend stand-in's "SMS inbox"), then the session is stored as the app's own phone sign-in
 * stores it (FlipLoginForPhoneActivity: DBUtil.savePresentCustomDB).
 */
public final class PhoneSession {
    private PhoneSession() {}

    /** Consent given on the launcher's policy dialog, as LogoActivity's "agree" does. */
    public static void consentGiven() {
        SharedPreferencesUtils.saveBoolean(RuntimeEnvironment.getApplication(), LanrenApplication.HAS_AGREE_POLICY, true);
        LanrenApplication.Companion.getInstance().initApp();
    }

    /** The device is online with validated internet, as NetworkUtil.isNetSystemUsable asks before each call. */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    /** Runs the main looper until the condition holds (Host.await: fails when it never does), then once more: network answers arrive on it. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        Host.await("the app's answer", done);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back to a fresh process's state for the next test (app statics survive in one JVM). */
    public static void processEnds() {
        CommonApplication.Companion.setInitApp(0);
    }

    /** Consent given, then signs the phone number in and stores the session; returns the user's number. */
    public static String signIn(String phone) throws Exception {
        Host.backend();
        online();
        consentGiven();
        JsonObject mobile = new JsonObject();
        mobile.addProperty("mobile", phone);
        post("flipped/securityCode/send/new", mobile);
        mobile.addProperty("securityCode", com.ixbefen.elrivio.backend.BackendServer.lastCode(phone));
        JsonObject datas = post("flipped/oauth/loginByMobile", mobile);
        LoginDatas login = new Gson().fromJson(datas, LoginDatas.class);
        DBUtil.INSTANCE.savePresentCustomDB(login);
        return login.getSubverterVo().getUserNo();
    }

    /** Posts a JSON body to the backend stand-in (as a user would already have done elsewhere); returns datas. */
    public static JsonObject post(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Host.backend().baseUrl() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        String token = DBUtil.INSTANCE.isLogin() ? DBUtil.INSTANCE.getPresentCustomDB().getAccessToken() : "";
        if (token != null && !token.isEmpty()) c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(buf);
        }
        JsonObject env = JsonParser.parseString(buf.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        if (!"1001".equals(env.get("status").getAsString())) {
            throw new AssertionError(path + " answered " + env);
        }
        return env.get("datas").isJsonObject() ? env.getAsJsonObject("datas") : new JsonObject();
    }
}
