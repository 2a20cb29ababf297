package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.R;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.MediaPlayerRecordUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The speaking-record page (over the lesson AudioService holds) offers non-VIP users a
 * VIP banner; "try" opens the VIP record page in demo mode, whose sample words and sentences (their
 * recordings shipped with the app) end with the upgrade page for a user without VIP. The user signs
 * in through PhoneSession (session stored with DBUtil as the app's login does); the listening
 * screen's AudioService is created as the system would create it.
 */
@RunWith(RobolectricTestRunner.class)
public class ListeningRecordActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        Robolectric.buildService(AudioService.class).create();
    }

    @Test
    public void theVipBannerOpensTheDemoEndingInTheUpgradePage() throws Exception {
        PhoneSession.signIn("13900000281");
        ListeningRecordActivity record = Robolectric.buildActivity(ListeningRecordActivity.class).setup().get();
        assertEquals(View.VISIBLE, record.findViewById(R.id.rl_vip).getVisibility());

        record.findViewById(R.id.tv_try).performClick();
        Intent demo = shadowOf(record).getNextStartedActivity();
        assertEquals(ListeningRecordVipActivity.class.getName(), demo.getComponent().getClassName());
        assertTrue(demo.getBooleanExtra(ListeningRecordVipActivity.Key_Is_Vip_Demo, false));

        ListeningRecordVipActivity vip = Robolectric.buildActivity(ListeningRecordVipActivity.class, demo).setup().get();
        // four samples, then the upgrade page for a user without VIP
        assertEquals("/5", ((TextView) vip.findViewById(R.id.tv_num_total)).getText().toString());
        // the first sample word plays its recording, a file shipped in the app's assets
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(50, 0));
        vip.findViewById(R.id.tv_play).performClick();
        assertTrue(!MediaPlayerRecordUtil.getInstance().isLastPlayerEnd("record_sample/climate.mp3"));
        ViewPager pager = vip.findViewById(R.id.activity_main_lanren_nvp_scroll);
        pager.setCurrentItem(4, false);
        assertEquals("升级购买", ((TextView) vip.findViewById(R.id.tv_title)).getText().toString());
    }
}
