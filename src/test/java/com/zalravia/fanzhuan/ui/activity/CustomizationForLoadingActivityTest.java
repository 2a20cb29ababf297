package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.fanzhuan.FlipTestHost;
import com.zalravia.fanzhuan.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Job 15: a placement test question is answered; after the placement test, the loading page saves the level the test gave at the server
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
        // The test's first question (part 0, topic 0, as CustomizationForLabelActivity opens it) comes
        // from the test file shipped with the app; the right answer closes it with its score.
        CustomizationForTestActivity test = Robolectric.buildActivity(CustomizationForTestActivity.class).setup().get();
        Host.await("the first question", () -> ListenSteps.shows(test.getWindow().getDecorView(), "I like apples."));
        RecyclerView options = test.findViewById(R.id.rcvList);
        options.measure(1080, 1920);
        options.layout(0, 0, 1080, 1920);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        for (int i = 0; i < options.getChildCount(); i++) {
            if (((TextView) options.getChildAt(i)).getText().toString().endsWith("我喜欢苹果。")) options.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(test.isFinishing());
        assertEquals(CustomizationForTestActivity.Companion.getMResultCode(), shadowOf(test).getResultCode());
        assertEquals(100, shadowOf(test).getResultIntent().getIntExtra(IntentConfigKt.getIntentKey_ItemScore(), -1));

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
