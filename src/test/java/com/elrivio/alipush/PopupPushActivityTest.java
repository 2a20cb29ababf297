package com.elrivio.alipush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.universal.ui.activity.MessageCenterActivity;
import java.io.IOException;
import java.util.List;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push notifications. The push channel is the host's part (the Ali push stand-in): a tapped
 * system notice reaches PopupPushActivity as the intent its stand-in reads (title, summary, ext
 * JSON), and the device id the push SDK's registration gives AliPushManager is bound on sign-in.
 * Marking a push read marks that message only.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupPushActivityTest {

    @After
    public void end() {
        AliPushManager.aliPushDeviceId = "";
        PhoneSession.processEnds();
    }

    private static Intent notice(String title, String extJson) {
        return new Intent(RuntimeEnvironment.getApplication(), PopupPushActivity.class)
                .putExtra("title", title)
                .putExtra("summary", "summary of " + title)
                .putExtra("ext", extJson);
    }

    @Test
    public void openedNoticeOpensItsRouteAndANoticeWithoutRouteOnlyCloses() throws Exception {
        Host.backend();
        Host.registerRoutes();
        String userNo = PhoneSession.signIn("13900006901");

        PopupPushActivity page = Robolectric.buildActivity(PopupPushActivity.class,
                notice("New message", "{\"route\":\"/go/messageCenter?from=push\"}")).setup().get();
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
        // the route's query and the "opened from a notice" mark reach the page in the scheme options
        assertEquals("push", next.getBundleExtra(RouteFactory.SCHEME_OPTIONS).getString("from"));
        assertEquals("1", next.getBundleExtra(RouteFactory.SCHEME_OPTIONS).getString("mFromMsgFlag"));
        assertTrue(page.isFinishing());

        PopupPushActivity plain = Robolectric.buildActivity(PopupPushActivity.class,
                notice("Good morning", "{}")).setup().get();
        Thread.sleep(300); // ARouter's start would have been posted by now
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(plain.isFinishing());

        List<JsonObject> inbox = BackendServer.current().state().user(userNo).list("messages");
        for (String id : new String[] {"M1", "M2"}) {
            JsonObject m = new JsonObject();
            m.addProperty("msgId", id);
            m.addProperty("readFlag", 0);
            inbox.add(m);
        }
        boolean[] answered = {false};
        HttpPushObservable.messageRead("M1", new Callback() {
            @Override public void onFailure(Call call, IOException e) {}
            @Override public void onResponse(Call call, Response response) { answered[0] = true; }
        });
        PhoneSession.waitFor(() -> answered[0]);
        assertEquals(1, inbox.get(0).get("readFlag").getAsInt());
        assertEquals(0, inbox.get(1).get("readFlag").getAsInt());
    }

    @Test
    public void signedInDeviceIsBoundToTheUser() throws Exception {
        String userNo = PhoneSession.signIn("13900006902"); // the consent starts the push registration
        // what each sign-in screen does after a successful sign-in (LoginActivity, KidsPhoneLoginActivity, BaseActivity.showLoginSuccess)
        HttpPushObservable.bindPushDeviceId();
        PhoneSession.waitFor(() -> BackendServer.current().state().user(userNo).profile.has("pushDeviceId"));
        assertEquals(AliPushManager.aliPushDeviceId, BackendServer.current().state().user(userNo).profile.get("pushDeviceId").getAsString());
    }
}
