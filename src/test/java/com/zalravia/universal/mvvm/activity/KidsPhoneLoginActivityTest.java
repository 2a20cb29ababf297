package com.zalravia.universal.mvvm.activity;

import static com.zalravia.universal.others.flipped.mvp.view.activity.IpaLoginActivityTest.tap;
import static com.zalravia.universal.others.flipped.mvp.view.activity.IpaLoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import org.junit.After;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.util.DBUtil;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The kids app's phone sign-in (opened from KidsLoginActivity) signs in by code and opens the kids main page;
 * KidsLoginActivity's one-key auth page links its two agreements.
 */
@RunWith(RobolectricTestRunner.class)
public class KidsPhoneLoginActivityTest {

    /**
     * Phone number used both to fill the form and to look up the code and user number on the
     * backend.
     */
    static final String PHONE = "13800138008";

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // Clears stored users so the user number checked after sign-in can only come from this
        // test's login.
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
    public void phoneCodeSignInOpensKidsMain() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), KidsPhoneLoginActivity.class);
        KidsPhoneLoginActivity page = Robolectric.buildActivity(KidsPhoneLoginActivity.class, open).setup().get();

        // The agreement box is ticked first, as a user must before asking for a code.
        page.<CheckBox>findViewById(R.id.login_fliepped_a_cb_agree).setChecked(true);
        page.<EditText>findViewById(R.id.et_login_phone).setText(PHONE);
        tap(page, R.id.rl_verification_code);
        // The code request runs in the background, so the test waits until the backend has
        // recorded a code for the number.
        waitFor(() -> BackendServer.lastCode(PHONE) != null);

        page.<EditText>findViewById(R.id.et_login_code).setText(BackendServer.lastCode(PHONE));
        tap(page, R.id.btn_login);
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        assertEquals(KidsMainActivity.class.getName(), next.getComponent().getClassName());
        // Compares the stored user number with the one the backend gave this phone.
        assertEquals(BackendServer.userNoOf(PHONE), DBUtil.INSTANCE.getUserNo());
    }

    @Test
    public void oneKeyPagePrivacyLinkOpensThePrivacyPolicy() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), KidsLoginActivity.class);
        KidsLoginActivity page = Robolectric.buildActivity(KidsLoginActivity.class, open).setup().get();

        // Each agreement entry is an array whose slot 0 is the title and slot 1 the URL.
        Object[] user = (Object[]) page.getMAliAuthHelper().getAuthUIConfig().get("AppPrivacyOne");
        Object[] privacy = (Object[]) page.getMAliAuthHelper().getAuthUIConfig().get("AppPrivacyTwo");
        assertEquals(ApiConfig.Companion.getInstance().getHTML_XIEYI_USER(), user[1]);
        assertEquals("隐私政策", privacy[0]);
        assertEquals(ApiConfig.Companion.getInstance().getHTML_XIEYI_PRIVATE(), privacy[1]);
    }
}
