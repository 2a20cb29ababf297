/*
 * Opens the main activity with no one signed in, switches to the mine tab, and checks the guest
 * label and the empty sub-account text.
 */
package com.zalravia.universal.mvvm.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.universal.R;
import com.zalravia.universal.mvvm.activity.LanrenMainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's mine tab, opened by a guest (no user signed in). */
@RunWith(RobolectricTestRunner.class)
public class LanrenMainMineFragmentTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // Consent is recorded, but no sign-in takes place, so the tab renders in its guest state.
        ListenSteps.consented();
    }

    @Test
    public void guestSeesNoSubAccounts() throws Exception {
        LanrenMainActivity main = Robolectric.buildActivity(LanrenMainActivity.class).setup().get();
        main.findViewById(R.id.activity_main_lanren_rl_my).performClick();
        // The whole window is searched until the guest label shows. Only then is the sub-account
        // count read.
        Host.await("the mine tab", () -> ListenSteps.shows(main.getWindow().getDecorView(), "游客用户"));
        assertEquals("暂无子账号", ((TextView) main.findViewById(R.id.tv_sub_count)).getText().toString());
    }
}
