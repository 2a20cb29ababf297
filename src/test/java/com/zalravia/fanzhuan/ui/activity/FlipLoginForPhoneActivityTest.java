/*
 * Signs in by phone code from the flipped login route. The route is navigated through ARouter and
 * the page is built from the intent that was started. The agreement box is checked and the phone
 * number typed before a code is requested, and the code the backend recorded is typed back to
 * finish. The test then expects the level-customisation page, the server's user number in the
 * local user table, and an access token starting with at-.
 */
package com.zalravia.fanzhuan.ui.activity;

import static com.zalravia.universal.others.flipped.mvp.view.activity.IpaLoginActivityTest.tap;
import static com.zalravia.universal.others.flipped.mvp.view.activity.IpaLoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import org.junit.After;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.config.RouteConfig;
import com.zalravia.common.util.DBUtil;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign in to the flipped app by phone code on its route; a new user goes on to level customisation. */
@RunWith(RobolectricTestRunner.class)
public class FlipLoginForPhoneActivityTest {

    /**
     * The same number is typed into the page and used to look up its code and user number on the
     * backend.
     */
    static final String PHONE = "13800138007";

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // Clearing the stored users makes this phone sign in as a new user, and it means any user
        // DBUtil returns afterwards comes from this sign-in.
        DBUtil.INSTANCE.deleteAllUserTab();
        // The launcher's consent was given (the app is initialised, as after LogoActivity) and the device is online.
        PhoneSession.online();
        PhoneSession.consentGiven();
    }

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void phoneCodeSignIn() throws Exception {
        ARouter.getInstance().build(RouteConfig.F_LOGIN_PGONE_ROUTE).navigation();
        Intent route = Host.nextStartedActivity();
        assertEquals(FlipLoginForPhoneActivity.class.getName(), route.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(FlipLoginForPhoneActivity.class, route).setup().get();

        page.<CheckBox>findViewById(R.id.login_flip_a_cb_agree).setChecked(true);
        page.<EditText>findViewById(R.id.et_login_phone).setText(PHONE);
        tap(page, R.id.cv_send_code);
        // The code is sent asynchronously, so the test blocks until the backend holds one for this
        // phone before typing it in.
        waitFor(() -> BackendServer.lastCode(PHONE) != null);

        page.<EditText>findViewById(R.id.et_login_code).setText(BackendServer.lastCode(PHONE));
        tap(page, R.id.btn_request_login);
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        // Only the end of the class name is checked, not a class reference.
        assertTrue(next.getComponent().getClassName().endsWith("CustomizationForLabelActivity"));
        assertEquals(BackendServer.userNoOf(PHONE), DBUtil.INSTANCE.getUserNo());
        assertTrue(DBUtil.INSTANCE.getPresentCustomDB().getAccessToken().startsWith("at-"));
    }
}
