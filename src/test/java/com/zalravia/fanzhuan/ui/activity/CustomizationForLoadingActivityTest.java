package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.fanzhuan.FlipTestHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 15: after the placement test, the loading page saves the level the test gave at the server
 * and then opens the customization result (the H5 page #/flipped/customize). Signed in through
 * FlipTestHost (the stand-in's code, stored by the app's UserDateUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizationForLoadingActivityTest {
    private String userNo;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        userNo = FlipTestHost.signIn("13900000015");
    }

    @Test
    public void placementLevelIsSavedThenTheResultPageOpens() throws Exception {
        // The test pages open it with the level the answers gave.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomizationForLoadingActivity.class)
                .putExtra("IntentKey_UserLavel", "B1");
        CustomizationForLoadingActivity page = Robolectric.buildActivity(CustomizationForLoadingActivity.class, open).setup().get();

        assertTrue(FlipTestHost.until(() -> "B1".equals(
                BackendServer.current().state().user(userNo).profile.get("flippedUserLevel").getAsString())));
        // The loading count climbs on a timer (about three seconds) before the result opens.
        Intent result = null;
        for (int i = 0; i < 3 && result == null; i++) result = Host.nextStartedActivity();
        assertNotNull("the result page was not opened", result);
        assertEquals(FlipWebViewActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra("url"), result.getStringExtra("url").contains("#/flipped/customize"));
        assertTrue(page.isFinishing());
    }
}
