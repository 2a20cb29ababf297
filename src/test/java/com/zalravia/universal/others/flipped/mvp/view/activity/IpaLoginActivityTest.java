package com.zalravia.universal.others.flipped.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.base.mvvm.CommonViewModel;
import com.zalravia.common.util.DBUtil;
import com.zalravia.library_model.bean.UserInfoData;
import com.zalravia.universal.R;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.ui.activity.LogoActivity;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.After;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: sign in by phone code on the page RouteFactory.goLogin opens. A wrong code is refused, the
 * right one signs in and stores the token, later calls carry it, and an expired token is refreshed.
 */
@RunWith(RobolectricTestRunner.class)
public class IpaLoginActivityTest {

    static final String PHONE = "13800138006";

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        DBUtil.INSTANCE.deleteAllUserTab();
    }

    @Test
    public void phoneCodeSignInStoresTokenThatLaterCallsCarryAndRefresh() throws Exception {
        // The launcher of a consenting user who is not signed in sends them to RouteFactory.goLogin.
        PhoneSession.online();
        PhoneSession.consentGiven();
        Robolectric.buildActivity(LogoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent login = Host.nextStartedActivity();
        assertEquals(IpaLoginActivity.class.getName(), login.getComponent().getClassName());
        IpaLoginActivity page = Robolectric.buildActivity(IpaLoginActivity.class, login).setup().get();

        if (page.findViewById(R.id.ll_login_code).getVisibility() != View.VISIBLE) {
            tap(page, R.id.tv_login_type); // "验证码登录"
        }
        type(page, R.id.et_login_phone, PHONE);
        page.<android.widget.CheckBox>findViewById(R.id.login_fliepped_a_cb_agree).setChecked(true);
        tap(page, R.id.tv_verification_code);
        waitFor(() -> BackendServer.lastCode(PHONE) != null);
        String code = BackendServer.lastCode(PHONE);

        // A wrong code: the backend refuses it, the page says so and nothing is stored.
        String wrong = code.equals("0000") ? "1111" : "0000";
        type(page, R.id.et_login_code, wrong);
        tap(page, R.id.btn_request_code);
        waitFor(() -> toastSays("验证码错误"));
        assertFalse(DBUtil.INSTANCE.isLogin());

        // The right code signs in: token stored, profile fetched with it, next screen opened.
        type(page, R.id.et_login_code, code);
        tap(page, R.id.btn_request_code);
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        // A new user (no interests chosen; markInfo jump1 = 0) is sent to pick them first.
        assertEquals(com.zalravia.universal.mvvm.activity.UserSelectClassifyActivity.class.getName(),
                next.getComponent().getClassName());
        assertTrue(DBUtil.INSTANCE.isLogin());
        String token = DBUtil.INSTANCE.getPresentCustomDB().getAccessToken();
        assertTrue(token.startsWith("at-"));
        String userNo = BackendServer.userNoOf(PHONE);
        assertEquals(userNo, DBUtil.INSTANCE.getUserNo());

        // The token expires: the next call answers 9104, the app refreshes it and retries.
        BackendServer.expireAccessTokens(userNo);
        AtomicReference<UserInfoData> profile = new AtomicReference<>();
        new CommonViewModel().requestUserInfo(null).observeForever(profile::set);
        waitFor(() -> profile.get() != null);
        assertEquals(userNo, profile.get().getUserNo());
        assertNotEquals(token, DBUtil.INSTANCE.getPresentCustomDB().getAccessToken());
    }

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    /** The latest toast says the text (plain text, or the app's own toast layout). */
    static boolean toastSays(String text) {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return false;
        return text.equals(ShadowToast.getTextOfLatestToast()) || (t.getView() != null && hasText(t.getView(), text));
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void type(IpaLoginActivity page, int id, String text) {
        page.<EditText>findViewById(id).setText(text);
    }

    /** A tap, past the pages' one-second double-tap guard. */
    public static void tap(android.app.Activity page, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        View v = page.findViewById(id);
        assertTrue(v.performClick());
    }

    /** Runs the main looper until the backend's answer has been handled (at most five seconds). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
