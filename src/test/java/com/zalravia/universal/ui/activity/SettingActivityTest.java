package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.universal.R;
import com.zalravia.universal.constant.TypeConstant;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings page, opened as the mobile-data warning's "settings" button opens it
 * (NetConfirmDialog: a plain intent to SettingActivity). The "Wi-Fi only download" row is on by
 * default; a tap turns it off and the choice is kept for the next opening.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
    }

    @Test
    public void mobileDataDownloadIsAllowedFromTheSettings() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(TypeConstant.getOnlyWifiDownload(app));
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        page.findViewById(R.id.rl_download).performClick();
        assertFalse(TypeConstant.getOnlyWifiDownload(app));

        page.finish();
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        again.findViewById(R.id.rl_download).performClick();
        assertTrue(TypeConstant.getOnlyWifiDownload(app));
    }
}
