package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.backend.BackendServer;
import com.ixbefen.elrivio.wxapi.WXEntryActivity;
import com.ixbefen.elrivio.wxapi.WXEntryActivityTest;
import com.zalravia.fanzhuan.FlipTestHost;
import com.zalravia.fanzhuan.R;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The study-reminder page shows the account's reminder settings and saves a change of the
 * app switch at the server; the WeChat switch needs a bound WeChat account first, and is saved once
 * WeChat's code binds one. Signed in through
 * FlipTestHost (the stand-in's code, stored by the app's UserDateUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class LearnRemindActivityTest {
    private String userNo;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    @Test
    public void turningTheAppReminderOffIsSavedAtTheServer() throws Exception {
        userNo = FlipTestHost.signIn("13900000050");
        LearnRemindActivity page = Robolectric.buildActivity(LearnRemindActivity.class).setup().get();
        Switch app = page.findViewById(R.id.switch_btn_app);
        // A new account has the app reminder on (subverter/info).
        assertTrue(FlipTestHost.until(app::isChecked));

        tap(app);

        assertTrue(FlipTestHost.until(() -> profile().get("appRemind").getAsInt() == 0));
        assertFalse(app.isChecked());
    }

    @Test
    public void weChatReminderWaitsForTheWeChatAccountToBeBound() throws Exception {
        userNo = FlipTestHost.signIn("13900000051");
        LearnRemindActivity page = Robolectric.buildActivity(LearnRemindActivity.class).setup().get();
        Switch app = page.findViewById(R.id.switch_btn_app);
        Switch weixin = page.findViewById(R.id.switch_btn_weixin);
        assertTrue(FlipTestHost.until(app::isChecked));

        tap(weixin);
        FlipTestHost.settle();

        // No WeChat account is bound, so the switch goes back and the binding flow starts instead
        // (WeChat is not installed here, so it stops there).
        assertFalse(weixin.isChecked());
        assertEquals(0, profile().get("wxRemind").getAsInt());

        // WeChat (the host's part) answers with a code for its user: the account is bound and the reminder saved.
        Robolectric.buildActivity(WXEntryActivity.class, WXEntryActivityTest.grants("openid-remind")).setup();
        assertTrue(FlipTestHost.until(() -> profile().get("wxRemind").getAsInt() == 1));
        assertEquals(userNo, BackendServer.userNoOfWeChat("openid-remind"));
    }

    @After
    public void end() throws Exception {
        // a new process: no page of an earlier test left on the EventBus to take WeChat's code
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    private static void tap(Switch s) {
        s.setPressed(true);
        s.performClick();
        s.setPressed(false);
    }

    private JsonObject profile() {
        return BackendServer.current().state().user(userNo).profile;
    }
}
