package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.universal.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: a programme's route opens its page; the subscribe icon stores the subscription on the server. */
@RunWith(RobolectricTestRunner.class)
public class ProgramDetailActivityTest {
    private static final String PHONE = "13900000017";

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
        // signed in the way the sign-in page ends: UserDateUtil.SaveUserInfoToDB with the login answer
        ListenSteps.signIn(PHONE);
    }

    @Test
    public void programmePageShowsItAndSubscribes() throws Exception {
        // the route an album of a home module carries (albumRouteUrl)
        Activity page = ListenSteps.open("/go/programDetail?programNo=P10&type=1");
        assertTrue(page instanceof ProgramDetailActivity);
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(page.getWindow().getDecorView(), "Morning Stories")));

        List<JsonObject> subs = BackendServer.current().state().user(BackendServer.userNoOf(PHONE)).list("subscriptions");
        subs.clear();
        page.findViewById(R.id.iv_topbar_right).performClick();
        assertTrue(ListenSteps.waitFor(() -> !subs.isEmpty()));
        assertEquals("P10", subs.get(0).get("id").getAsString());
    }
}
