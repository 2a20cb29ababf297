/*
 * Drives the launcher's first start under Robolectric: the setup clears the application's init
 * flag and brings up the backend and routes, then each test builds LogoActivity and acts on the
 * consent dialog it shows. The first test checks the dialog's text and layout and follows the
 * first link in its content through PrivateWebActivity into FlipWebViewActivity. It also checks
 * that the init flag stays 0 until agree is tapped, then becomes 1 as IpaLoginActivity is started.
 * The second test taps disagree and expects the launcher to finish with no activity started.
 */
package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.fanzhuan.ui.activity.FlipWebViewActivity;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.common.CommonApplication;
import com.zalravia.universal.LanrenApplication_HiltComponents;
import com.zalravia.universal.R;
import dagger.hilt.internal.GeneratedComponentManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import java.time.Duration;

/**
 * The launcher asks for privacy consent on the first start (its agreements open before it),
 * then opens sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    @Before
    public void start() throws Exception {
        // A first start is a new process: nothing initialised yet (app statics outlive a test here).
        CommonApplication.Companion.setInitApp(0);
        // The backend and routes are set up before any activity is built, because the dialog's
        // links and the sign-in page are opened by starting further activities.
        Host.backend();
        Host.registerRoutes();
    }

    @Test
    public void firstStartAsksConsentThenOpensSignIn() throws Exception {
        // The application built its Hilt component when it was created.
        assertTrue(((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent()
                instanceof LanrenApplication_HiltComponents.ApplicationC);
        // setup() runs create, start and resume, so the consent dialog is already showing when the
        // next line takes the latest dialog.
        Robolectric.buildActivity(LogoActivity.class).setup();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof com.zalravia.universal.view.LanrenPolicyDialog);
        // Showing the dialog does not initialise the app; the flag changes only after agree is
        // tapped, as checked further down.
        assertEquals(0, CommonApplication.Companion.isInitApp());
        // The user reads the title and two worded buttons side by side, none over another.
        View agree = policy.findViewById(R.id.module_dialog_policy_btn_agree);
        View disagree = policy.findViewById(R.id.module_dialog_policy_btn_disagree);
        assertTrue(ListenSteps.shows(policy.getWindow().getDecorView(), "用户协议和隐私政策"));
        assertEquals("同意", ((TextView) agree).getText().toString());
        assertEquals("不同意", ((TextView) disagree).getText().toString());
        // Disagree sits to the left: its right edge is no further right than agree's left edge.
        // The nonzero width stops a collapsed, zero-width button from passing the check.
        assertTrue(disagree.getRight() <= agree.getLeft() && disagree.getWidth() > 0);
        // The content text ends at or above the top of the buttons, so the two do not overlap.
        assertTrue(policy.findViewById(R.id.module_dialog_policy_tv_content).getBottom() <= agree.getTop());

        // the user agreement, read before agreeing
        TextView content = policy.findViewById(R.id.module_dialog_policy_tv_content);
        // The content is expected to be a Spanned whose first ClickableSpan is the user-agreement
        // link; the URL check below confirms which page it opens.
        Spanned text = (Spanned) content.getText();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // a reader's tap, past the links' double-tap guard
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        // Robolectric only records started intents and does not launch them. Each page is
        // therefore built from Host.nextStartedActivity(): PrivateWebActivity first, which in turn
        // starts FlipWebViewActivity.
        Robolectric.buildActivity(PrivateWebActivity.class, Host.nextStartedActivity()).setup();
        FlipWebViewActivity agreement = Robolectric.buildActivity(FlipWebViewActivity.class, Host.nextStartedActivity()).setup().get();
        assertFalse(agreement.isFinishing());
        // The page is shown the user-agreement URL from ApiConfig, passed under the common URL
        // intent key.
        assertEquals(ApiConfig.Companion.getInstance().getHTML_XIEYI_USER(), agreement.getIntent().getStringExtra(IntentConfigKt.getINTENTKEY_URL()));
        agreement.finish();
        // Reading the agreement and coming back does not count as consent, so the flag is still 0.
        assertEquals(0, CommonApplication.Companion.isInitApp());

        agree.performClick();
        Intent next = Host.nextStartedActivity();

        // Agreeing is what initialises the app (flag 0 to 1), and in the same step it starts the
        // sign-in page.
        assertEquals(1, CommonApplication.Companion.isInitApp());
        assertEquals("com.zalravia.universal.others.flipped.mvp.view.activity.IpaLoginActivity",
                next.getComponent().getClassName());
    }

    @Test
    public void refusingConsentClosesTheApp() throws Exception {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.module_dialog_policy_btn_disagree).performClick();
        // Refusing finishes the launcher, and nothing else is started, so the next started intent
        // is null.
        assertTrue(logo.isFinishing());
        assertNull(Host.nextStartedActivity());
    }
}
