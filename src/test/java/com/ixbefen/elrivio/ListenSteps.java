package com.ixbefen.elrivio;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.universal.others.flipped.bean.LoginResponse;
import com.zalravia.universal.utils.UserDateUtil;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/** Steps the listening/programme tests share: sign in, follow a route, wait for the backend. */
public final class ListenSteps {
    private ListenSteps() {}

    /**
     * The app as it is after the user consented on the launcher: LogoActivity stores the consent and
     * calls LanrenApplication.initApp (pages opened before that send the user back to the launcher).
     */
    public static void consented() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        PhoneSession.consentGiven();
        // Tests share one JVM: activities an earlier test's application left on ActivityUtil's stack
        // would be the "current activity" routes start from, so they are dropped as a new process has none.
        Activity top;
        while ((top = com.zalravia.common.util.ActivityUtil.INSTANCE.getCurrentActivity()) != null
                && top.getApplication() != app) {
            com.zalravia.common.util.ActivityUtil.INSTANCE.removeActivity(top);
        }
    }

    /**
     * Signs a phone number in the way the sign-in screen ends: the code the backend stand-in sent is
     * exchanged for a LoginResponse at oauth/loginByMobile, and that response is stored with the app's
     * own UserDateUtil.SaveUserInfoToDB (the UserInfoTab row whose token the HTTP layer sends).
     */
    public static LoginResponse signIn(String phone) throws Exception {
        BackendServer b = Host.backend();
        post(b.baseUrl() + "/flipped/securityCode/send/new", "{\"mobile\":\"" + phone + "\",\"codeType\":\"login\"}");
        String json = post(b.baseUrl() + "/flipped/oauth/loginByMobile",
                "{\"mobile\":\"" + phone + "\",\"securityCode\":\"" + BackendServer.lastCode(phone) + "\"}");
        LoginResponse login = new com.google.gson.Gson().fromJson(json, LoginResponse.class);
        UserDateUtil.INSTANCE.SaveUserInfoToDB(login);
        return login;
    }

    private static String post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Follows a server route as a banner/module tap does and starts the activity the app asked for. */
    public static Activity open(String route) throws Exception {
        RouteFactory.INSTANCE.goPageWithScheme(route, null);
        Intent next = Host.nextStartedActivity();
        if (next == null) throw new AssertionError("no activity started for " + route);
        return start(next);
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads); at most 5 s. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return Host.waitFor(condition);
    }

    /** The shown TextView under this view with exactly this text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Whether a shown TextView under this view has exactly this text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return true;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
