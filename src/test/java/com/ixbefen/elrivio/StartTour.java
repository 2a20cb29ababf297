package com.ixbefen.elrivio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.backend.BackendServer;
import com.ixbefen.elrivio.backend.State;
import java.time.Duration;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The README's start: the app under Robolectric from its launcher, following each screen it opens,
 * with a screenshot of each (target/screens/NN-Name.png) and a log of what it opened
 * (target/screens/start.log). Consent is given on the policy dialog; sign-in is by phone code
 * (the backend stand-in's "SMS inbox", BackendServer.lastCode) for a returning user who has done
 * the first-run guide, so sign-in leads to the main screen, whose four tabs are then shown in turn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTour {
    private static final File DIR = new File("target/screens");
    private final List<String> log = new ArrayList<>();
    private int shot;

    @Test
    public void launcherToMainScreen() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.online(); // a device with working internet (the app checks before each call)
        DIR.mkdirs();
        Activity current = Robolectric.buildActivity(
                Class.forName("com.zalravia.universal.ui.activity.LogoActivity").asSubclass(Activity.class)).setup().get();
        screenshot(current);
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy != null && policy.isShowing()) {
            screenshot(policy.getWindow().getDecorView(), "PolicyDialog");
            policy.findViewById(id("module_dialog_policy_btn_agree")).performClick();
        }
        current = follow(current);
        if (current.getClass().getSimpleName().equals("IpaLoginActivity")) {
            current = follow(signInByPhoneCode(current, "13800000001"));
        }
        if (current.getClass().getSimpleName().equals("LanrenMainActivity")) {
            showTabs(current);
        }
        try (PrintWriter w = new PrintWriter(new File(DIR, "start.log"), "UTF-8")) {
            log.forEach(w::println);
        }
    }

    /** Opens each activity the app starts in turn (as the system would), with a screenshot of each. */
    private Activity follow(Activity current) throws Exception {
        for (int i = 0; i < 8; i++) {
            Intent next = Host.nextStartedActivity();
            if (next == null) break;
            log.add("started " + next.getComponent().getClassName());
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, next).setup().get();
            settle(500);
            screenshot(current);
        }
        return current;
    }

    /**
     * Sign-in as a user does it on IpaLoginActivity's phone-code form: number, agreement box,
     * "发送验证码", the code the stand-in "sent", then "登录". The number belongs to a returning user
     * (an account made earlier through the same endpoints, first-run guide done), as on a second start.
     */
    private Activity signInByPhoneCode(Activity login, String phone) throws Exception {
        returningUser(phone);
        if (login.findViewById(id("ll_login_code")).getVisibility() != View.VISIBLE) {
            click(login, "tv_login_type"); // "验证码登录"
        }
        ((TextView) login.findViewById(id("et_login_phone"))).setText(phone);
        ((CheckBox) login.findViewById(id("login_fliepped_a_cb_agree"))).setChecked(true);
        screenshot(login.getWindow().getDecorView(), "IpaLoginActivity-phone");
        click(login, "tv_verification_code");
        for (int i = 0; i < 250 && BackendServer.lastCode(phone) == null; i++) settle(20);
        String code = BackendServer.lastCode(phone);
        log.add("code for " + phone + ": " + code);
        ((TextView) login.findViewById(id("et_login_code"))).setText(code);
        settle(200);
        screenshot(login.getWindow().getDecorView(), "IpaLoginActivity-code");
        click(login, "btn_request_code");
        return login;
    }

    private static void returningUser(String phone) throws Exception {
        if (Host.backend().state().userByMobile(phone) == null) {
            JsonObject mobile = new JsonObject();
            mobile.addProperty("mobile", phone);
            PhoneSession.post("flipped/securityCode/send/new", mobile);
            mobile.addProperty("securityCode", BackendServer.lastCode(phone));
            PhoneSession.post("flipped/oauth/loginByMobile", mobile);
        }
        State.User user = Host.backend().state().userByMobile(phone);
        user.profile.addProperty("skipGuideFlag", 1);
        user.profile.addProperty("hasInterest", 1);
        user.profile.addProperty("hasPurpose", 1);
    }

    /** Each bottom-bar tab of the main screen, tapped in turn. */
    private void showTabs(Activity main) throws Exception {
        String[][] tabs = {{"activity_main_lanren_rl_systematics", "COURSE"},
            {"activity_main_lanren_words", "LEARN_WORD"}, {"activity_main_lanren_rl_my", "MINE"},
            {"activity_main_lanren_rl_discover", "HOME"}};
        for (String[] tab : tabs) {
            click(main, tab[0]);
            settle(800);
            screenshot(main.getWindow().getDecorView(), "LanrenMainActivity-" + tab[1]);
        }
    }

    private static void click(Activity activity, String id) throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the double-tap guards
        activity.findViewById(id(id)).performClick();
        settle(50);
    }

    /** Lets the main looper run, with real time for the backend calls' threads. */
    private static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private void screenshot(Activity activity) throws IOException {
        screenshot(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private void screenshot(View root, String name) throws IOException {
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = String.format("%02d-%s.png", ++shot, name);
        try (FileOutputStream out = new FileOutputStream(new File(DIR, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        log.add("opened " + name + " -> " + file);
    }
}
