package com.zalravia.fanzhuan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.util.DBUtil;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The flipped-app tests' shared steps, over the shared Host/PhoneSession helpers. The sign-in is
 * PhoneSession's: consent given, the stand-in's code exchanged at oauth/loginByMobile, and the session
 * stored as the flipped app's own phone sign-in stores it (DBUtil.savePresentCustomDB).
 */
public final class FlipTestHost {
    private FlipTestHost() {}

    /** Signs the number in and returns its userNo at the stand-in. */
    public static String signIn(String phone) throws Exception {
        ListenSteps.consented(); // also drops pages an earlier test's application left as "current"
        return PhoneSession.signIn(phone);
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), as long as Host.waitFor does. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        return Host.waitFor(condition);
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
     * stand-in (the Flutter lesson) would have made the app send; returns the whole answer's text.
     */
    public static String postAsUser(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Host.backend().baseUrl() + "/flipped/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", DBUtil.INSTANCE.getPresentCustomDB().getAccessToken());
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
