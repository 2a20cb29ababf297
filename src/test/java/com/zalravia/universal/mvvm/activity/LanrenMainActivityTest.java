package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.viewpager2.widget.ViewPager2;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.factory.EventBusFactoty;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.library_model.enums.MainBottomNavigationType;
import com.zalravia.library_model.eventbus.EventChangeMainTab;
import com.zalravia.universal.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2: the main screen at /go/lanrenMain, its tabs switched by the bottom bar, by an
 * EventChangeMainTab and by a /tab/... route. The user is signed in through the phone-code
 * endpoints and the session stored as the app's phone sign-in stores it (PhoneSession).
 */
@RunWith(RobolectricTestRunner.class)
public class LanrenMainActivityTest {

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void opensOnItsRouteAndSwitchesTabs() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.signIn("13900000002");

        RouteFactory.INSTANCE.goLanrenMainPage(3, null); // the page index the caller asks for: MINE
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        assertEquals(LanrenMainActivity.class.getName(), next.getComponent().getClassName());
        LanrenMainActivity main = Robolectric.buildActivity(LanrenMainActivity.class, next).setup().get();
        idle();
        ViewPager2 pager = main.findViewById(R.id.activity_main_lanren_nvp_scroll);
        assertEquals(MainBottomNavigationType.MINE.ordinal(), pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.activity_main_lanren_rl_my).isSelected());

        // the bottom bar
        main.findViewById(R.id.activity_main_lanren_rl_systematics).performClick();
        idle();
        assertEquals(MainBottomNavigationType.COURSE.ordinal(), pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.activity_main_lanren_rl_systematics).isSelected());
        assertFalse(main.findViewById(R.id.activity_main_lanren_rl_my).isSelected());

        // an event from elsewhere in the app (e.g. IpaNewFragment posts LEARN_WORD)
        EventBusFactoty.INSTANCE.post(new EventChangeMainTab(MainBottomNavigationType.LEARN_WORD));
        idle();
        assertEquals(MainBottomNavigationType.LEARN_WORD.ordinal(), pager.getCurrentItem());

        // a server route (push, banner) for a tab
        RouteFactory.goPageWithScheme("/tab/homeTab", null);
        idle();
        assertEquals(MainBottomNavigationType.HOME.ordinal(), pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.activity_main_lanren_rl_discover).isSelected());
    }
}
