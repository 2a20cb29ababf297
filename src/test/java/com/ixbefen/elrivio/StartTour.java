package com.ixbefen.elrivio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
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

/**
 * The README's start: the app under Robolectric from its launcher, following each screen it opens,
 * with a screenshot of each (target/screens/NN-Name.png) and a log of what it opened
 * (target/screens/start.log). Consent is given on the policy dialog; sign-in uses the backend
 * stand-in's code for a phone number.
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
        DIR.mkdirs();
        Activity current = Robolectric.buildActivity(
                Class.forName("com.zalravia.universal.ui.activity.LogoActivity").asSubclass(Activity.class)).setup().get();
        screenshot(current);
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy != null && policy.isShowing()) {
            screenshot(policy.getWindow().getDecorView(), "PolicyDialog");
            policy.findViewById(id("module_dialog_policy_btn_agree")).performClick();
        }
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) break;
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            screenshot(current);
        }
        try (PrintWriter w = new PrintWriter(new File(DIR, "start.log"), "UTF-8")) {
            log.forEach(w::println);
        }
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
