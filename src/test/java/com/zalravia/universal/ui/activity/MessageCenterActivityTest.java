/*
 * Checks the message centre against the signed-in user's inbox held by the backend. The test fills
 * that inbox with two unread JSON messages and reaches the page through its ARouter route. It then
 * reads the first row and taps it, which should set only that message's readFlag to 1. The top-bar
 * button should then mark the other one read. Finally FlipMessageCenterActivity, built without any
 * extras, must list the same two messages in the same order.
 */
package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.config.RouteConfig;
import com.zalravia.fanzhuan.ui.activity.FlipMessageCenterActivity;
import com.zalravia.universal.R;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The message centre lists the user's messages; a tap and "全部已读" mark them read on the
 * server; the flipped app's message centre lists the same messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    /**
     * Builds one message in the shape the inbox holds. readFlag 0 makes it unread, which is why
     * the red dot must be visible. The body is derived from the title, e.g. "body of Welcome".
     */
    private static JsonObject message(long id, String title) {
        JsonObject m = new JsonObject();
        m.addProperty("msgId", id);
        m.addProperty("msgTitle", title);
        m.addProperty("msgContent", "body of " + title);
        m.addProperty("readFlag", 0);
        m.addProperty("routeUrl", "/tab/mineTab");
        m.addProperty("createTime", System.currentTimeMillis());
        return m;
    }

    @After
    public void end() {
        // Runs after every test, pass or fail, so the ending of the signed-in phone session is not
        // skipped by a failing assertion.
        PhoneSession.processEnds();
    }

    @Test
    public void listsMessagesAndMarksThemRead() throws Exception {
        Host.backend();
        Host.registerRoutes();
        String userNo = PhoneSession.signIn("13900000060");
        // two messages the server holds for this user (a push would have announced them)
        List<JsonObject> inbox = Host.backend().state().user(userNo).list("messages");
        // The inbox is cleared first so exactly these two messages exist. Their insertion order
        // (601, then 602) is the order both pages are expected to list them in.
        inbox.clear();
        inbox.add(message(601, "Welcome"));
        inbox.add(message(602, "New lesson"));

        ARouter.getInstance().build(RouteConfig.L_MESSAGE_CENTER_ROUTE).navigation();
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        MessageCenterActivity page = Robolectric.buildActivity(MessageCenterActivity.class, next).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Rows are bound after the list loads from the server, so this polls until at least two
        // children exist before reading them.
        PhoneSession.waitFor(() -> list.getChildCount() >= 2);

        View first = list.getChildAt(0);
        assertEquals("Welcome", ((android.widget.TextView) first.findViewById(R.id.tv_message_name)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.red_circle).getVisibility());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the double-tap guard
        first.performClick();
        // Tapping row one should flip only message 601 on the server; 602 must stay 0, which shows
        // the tap is per message.
        PhoneSession.waitFor(() -> inbox.get(0).get("readFlag").getAsInt() == 1);
        assertEquals(1, inbox.get(0).get("readFlag").getAsInt());
        assertEquals(0, inbox.get(1).get("readFlag").getAsInt());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // The top bar's right button is the mark-all-read action; it is what turns the remaining
        // message 602 to 1.
        page.findViewById(R.id.tv_topbar_right).performClick();
        PhoneSession.waitFor(() -> inbox.get(1).get("readFlag").getAsInt() == 1);
        assertEquals(1, inbox.get(1).get("readFlag").getAsInt());

        FlipMessageCenterActivity flip = Robolectric.buildActivity(FlipMessageCenterActivity.class).setup().get();
        RecyclerView flipList = flip.findViewById(R.id.recyclerView);
        PhoneSession.waitFor(() -> flipList.getChildCount() >= 2);
        // The flipped page reads the same inbox, so its second row is "New lesson", matching the
        // order in which the server holds the messages.
        assertEquals("New lesson", ((android.widget.TextView) flipList.getChildAt(1).findViewById(R.id.tv_message_name)).getText().toString());
    }
}
