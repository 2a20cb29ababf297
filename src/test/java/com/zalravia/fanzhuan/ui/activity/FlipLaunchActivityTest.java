package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The flipped app's launch page: a signed-in user who agreed to the policy before goes on to the main page. */
@RunWith(RobolectricTestRunner.class)
public class FlipLaunchActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void signedInUserGoesOnToTheMainPage() throws Exception {
        PhoneSession.signIn("13900000441");
        FlipLaunchActivity launch = Robolectric.buildActivity(FlipLaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the page waits 200 ms before it checks
        Intent next = Host.nextStartedActivity();
        assertEquals(FlipMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }
}
