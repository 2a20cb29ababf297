package com.zalravia.universal.others.flipped;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.util.DBUtil;
import com.zalravia.library_model.bean.LoginDatas;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

/** Test support for the course jobs (36-42): a signed-in learner and waiting for the app's replies. */
public final class CampSession {
    private CampSession() {}

    private static final AtomicLong PHONES = new AtomicLong(13900000000L + (System.nanoTime() % 1000000L) * 100);

    /**
     * A new learner signed in by phone and code on the backend stand-in (the code from its SMS inbox);
     * the session is stored as the app's sign-in does it (DBUtil.savePresentCustomDB of the LoginDatas).
     * Returns the learner's userNo.
     */
    public static String signIn() throws Exception {
        BackendServer server = Host.backend();
        String phone = String.valueOf(PHONES.incrementAndGet());
        post(server, "securityCode/send/new", "mobile=" + phone + "&codeType=1");
        JsonObject reply = post(server, "oauth/loginByMobile",
                "mobile=" + phone + "&securityCode=" + URLEncoder.encode(BackendServer.lastCode(phone), "UTF-8"));
        LoginDatas datas = new Gson().fromJson(reply.get("datas"), LoginDatas.class);
        DBUtil.INSTANCE.savePresentCustomDB(datas);
        return datas.getSubverterVo().getUserNo();
    }

    private static JsonObject post(BackendServer server, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/flipped/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"1001".equals(reply.get("status").getAsString())) throw new IllegalStateException(path + ": " + reply);
            return reply;
        }
    }

    /** Taps the row at this adapter position as a user does (scrolled into view first). */
    public static void tapRow(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs the main looper until the app's replies made the condition true (at most five seconds). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("the app did not get there within five seconds");
    }
}
