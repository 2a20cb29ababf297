/*
 * Opens the about page with consent given and checks that its title and agreement link carry the
 * app name from resources. Tapping the user agreement goes through PrivateWebActivity, which
 * finishes during setup and starts the web view page with the configured agreement URL. The report
 * entry opens the report page. Its e-mail button starts a chooser wrapping a SENDTO mail intent
 * with a fixed recipient and subject.
 */
package com.zalravia.universal.others.flipped.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.fanzhuan.ui.activity.FlipWebViewActivity;
import com.zalravia.universal.R;
import com.zalravia.universal.ui.activity.PrivateWebActivity;
import com.zalravia.universal.ui.activity.SettingReportActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * "关于" (opened from the mine tab as MineFgt does) names the app and its agreements; the user
 * agreement opens through PrivateWebActivity as the H5 user.html page, and "投诉与举报" opens the report
 * page whose e-mail button offers a mail to the report address. Consent given through PhoneSession.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @After
    public void end() {
        // Runs after each test, whether it passed or failed, so whatever PhoneSession set up is
        // ended before the next test.
        PhoneSession.processEnds();
    }

    @Test
    public void opensTheAgreementAndTheReportMail() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.consentGiven();
        // The app name is read from resources, so the expected title and link text follow the name
        // the build uses.
        String app = RuntimeEnvironment.getApplication().getString(R.string.app_name);

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup().get();
        assertEquals("关于" + app, ((TextView) about.findViewById(R.id.tv_topbar_title)).getText().toString());
        TextView userAgreement = about.findViewById(R.id.tv_xieyi_user);
        assertEquals("《" + app + "用户协议》", userAgreement.getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the double-tap guard
        userAgreement.performClick();
        Intent agreement = Host.nextStartedActivity();
        assertEquals(PrivateWebActivity.class.getName(), agreement.getComponent().getClassName());
        PrivateWebActivity bridge = Robolectric.buildActivity(PrivateWebActivity.class, agreement).setup().get();
        // The bridge activity is already finishing once setup returns. The web page it forwards to
        // is the next started activity.
        assertTrue(bridge.isFinishing());
        Intent web = Host.nextStartedActivity();
        assertEquals(FlipWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The URL must equal the configured user agreement address and also end in user.html.
        assertEquals(ApiConfig.Companion.getInstance().getHTML_XIEYI_USER(), web.getStringExtra(IntentConfigKt.getINTENTKEY_URL()));
        assertTrue(web.getStringExtra(IntentConfigKt.getINTENTKEY_URL()).endsWith("user.html"));

        about.findViewById(R.id.aboutUsReport).performClick();
        Intent report = Host.nextStartedActivity();
        assertEquals(SettingReportActivity.class.getName(), report.getComponent().getClassName());
        SettingReportActivity reportPage = Robolectric.buildActivity(SettingReportActivity.class, report).setup().get();
        reportPage.findViewById(R.id.reportEmail).performClick();
        // The mail intent is wrapped in a chooser, so the inner intent is taken from EXTRA_INTENT
        // before its action, data, recipient and subject are checked.
        Intent chooser = Host.nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is a bare mailto: with no address in it. The recipient is carried in
        // EXTRA_EMAIL instead.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"report@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("举报不良或者违法信息", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
