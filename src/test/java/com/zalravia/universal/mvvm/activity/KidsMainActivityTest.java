package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;

/**
 * The kids app home. Signed in through PhoneSession (the phone sign-in, session stored as
 * the app's phone login stores it); the route /go/kidsMain opens the two tabs: the course tab lists
 * the backend's kids courses, the mine tab shows the user and the coins the backend holds.
 */
@RunWith(RobolectricTestRunner.class)
public class KidsMainActivityTest {
    /**
     * User number returned by the sign-in in start; the backend state and the mine tab's id text
     * are both looked up by it.
     */
    private String userNo;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // activities of earlier tests in this JVM would otherwise be the context routes start from
        com.zalravia.common.util.ActivityUtil.INSTANCE.finishAllActivity();
        userNo = PhoneSession.signIn("13900005101");
    }

    @Test
    public void homeListsCoursesAndMineShowsCoins() throws Exception {
        // Sets the coin count on the backend's stored profile before the page loads, so the mine
        // tab's request returns 7.
        Host.backend().state().user(userNo).profile.addProperty("kidsCoin", 7);
        RouteFactory.INSTANCE.goKidsMainPage(null, null);
        Intent next = Host.nextStartedActivity();
        assertEquals(KidsMainActivity.class.getName(), next.getComponent().getClassName());
        KidsMainActivity home = Robolectric.buildActivity(KidsMainActivity.class, next).setup().get();

        // Asks the backend for the same course list the page loads, so the count to expect is not
        // hard-coded.
        int courses = PhoneSession.post("flipped/kids/course/queryList", new com.google.gson.JsonObject()).getAsJsonArray("list").size();
        assertTrue(courses > 0);
        // The adapter fills in after the request returns, so the check waits until its count
        // equals the backend's.
        Host.await("the course list", () -> {
            RecyclerView list = home.findViewById(R.id.rv_course);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == courses;
        });

        // Switching to the mine tab triggers the profile load that fills the coin and id views.
        home.findViewById(R.id.ll_kids_mine).performClick();
        Host.await("the coins", () -> {
            TextView coin = home.findViewById(R.id.tv_kids_mine_coin);
            return coin != null && "7".contentEquals(coin.getText());
        });
        TextView id = home.findViewById(R.id.tv_id);
        // The id text may be set after the coins, so it gets its own wait before the assertion.
        Host.await("the user id", () -> id.getText().toString().contains(userNo));
        assertTrue(id.getText().toString().contains(userNo));
    }

    @Test
    public void homeClosesThePageItOpenedFrom() throws Exception {
        // A sign-in page is created first so that it is the current activity when the route is
        // called.
        KidsPhoneLoginActivity signIn = Robolectric.buildActivity(KidsPhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KidsPhoneLoginActivity.class)).setup().get();
        RouteFactory.INSTANCE.goKidsMainPage(null, null);
        Intent next = Host.nextStartedActivity();
        assertEquals(KidsMainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(KidsMainActivity.class, next).setup();
        // Setting up the home page is expected to finish the sign-in page that started it.
        assertTrue(signIn.isFinishing());
    }

    /**
     * Returns the drawable resource id that the view's background was inflated from, via the
     * Robolectric shadow, so icons can be compared by resource id.
     */
    private static int background(KidsMainActivity home, int id) {
        View icon = home.findViewById(id);
        return shadowOf(icon.getBackground()).getCreatedFromResId();
    }

    @Test
    public void tabIconsFollowTheChosenTab() throws Exception {
        RouteFactory.INSTANCE.goKidsMainPage(null, null);
        KidsMainActivity home = Robolectric.buildActivity(KidsMainActivity.class, Host.nextStartedActivity()).setup().get();

        home.findViewById(R.id.ll_kids_mine).performClick();
        assertEquals(R.drawable.kids_main_home_default, background(home, R.id.iv_kids_home));
        assertEquals(R.drawable.kids_main_mine_selected, background(home, R.id.iv_kids_mine));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tabs ignore a second touch within 500 ms
        home.findViewById(R.id.ll_kids_home).performClick();
        assertEquals(R.drawable.kids_main_home_selected, background(home, R.id.iv_kids_home));
        assertEquals(R.drawable.kids_main_mine_default, background(home, R.id.iv_kids_mine));
    }
}
