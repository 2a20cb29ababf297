/*
 * Drives two phone-binding pages and a WeChat binding through the real screens against the host's
 * local backend, then checks the outcome on both sides: the backend's records and the app's local
 * user store. The first case signs in as a guest from the sign-in page, binds a phone number with
 * a refused wrong code and then the right one, and finally binds WeChat from the profile page. The
 * other two cases use the flipped part's bind page, which has the same simple name as this
 * package's page, so its class is written out in full. Every case reads the SMS code straight from
 * the backend after asking for it.
 */
package com.zalravia.universal.others.flipped.activity;

import static com.zalravia.universal.others.flipped.activity.ChangePwdActivityTest.toastSays;
import static com.zalravia.universal.others.flipped.mvp.view.activity.UserInfoActivityTest.tap;
import static com.ixbefen.elrivio.PhoneSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.ixbefen.elrivio.backend.BackendServer;
import com.ixbefen.elrivio.wxapi.WXEntryActivity;
import com.ixbefen.elrivio.wxapi.WXEntryActivityTest;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.util.DBUtil;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.mvp.view.activity.IpaLoginActivity;
import com.zalravia.universal.others.flipped.mvp.view.activity.UserInfoActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Binding accounts: a guest, signed in through the sign-in page's close button,
 * binds a phone number by SMS code on the page UserInfoActivity opens; a wrong code is refused. Then
 * the WeChat user of an auth code is bound on the profile page.
 * The flipped part's own bind page sends the code too, and shows the server's answer to a wrong one.
 */
@RunWith(RobolectricTestRunner.class)
public class BindAccountActivityTest {

    /**
     * A number used by no other case in these files, so the codes and owners looked up for it in
     * the backend come only from this class.
     */
    static final String PHONE = "13800138011";

    /**
     * Runs before each case, so every case starts with a backend, its routes and an empty local
     * user table.
     */
    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // Clearing the user table means the user number read after the guest sign-in can only come
        // from that sign-in.
        DBUtil.INSTANCE.deleteAllUserTab();
    }

    @Test
    public void guestBindsPhoneByCode() throws Exception {
        PhoneSession.online();
        PhoneSession.consentGiven();
        IpaLoginActivity login = Robolectric.buildActivity(IpaLoginActivity.class).setup().get();
        // The agreement box is ticked before the close tap, so the guest path runs with the
        // agreement accepted.
        login.<CheckBox>findViewById(R.id.login_fliepped_a_cb_agree).setChecked(true);
        tap(login, R.id.tv_close);
        // The close tap must start another screen, which shows the guest sign-in went through.
        assertNotNull(Host.nextStartedActivity());
        // Kept so the later checks can prove the phone and the WeChat user joined this same guest
        // account rather than a new one.
        String guestNo = DBUtil.INSTANCE.getUserNo();
        assertFalse(guestNo.isEmpty());

        // Built the way the profile page opens the bind page: a title and an empty parameter.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BindAccountActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_TITLE(), "手机号绑定")
                .putExtra(IntentConfigKt.getINTENTKEY_PARAM(), "");
        BindAccountActivity page = Robolectric.buildActivity(BindAccountActivity.class, open).setup().get();
        page.<EditText>findViewById(R.id.et_phone).setText(PHONE);
        page.findViewById(R.id.tv_btn_code).performClick();
        // The code request is asynchronous, so this polls until the backend has recorded a code
        // for the number.
        waitFor(() -> BackendServer.lastCode(PHONE) != null);
        String code = BackendServer.lastCode(PHONE);

        // Picks a code that surely differs from the real one: "0000" unless the real code is
        // "0000", then "1111"; a real code of 5821 gives 0000.
        page.<EditText>findViewById(R.id.et_verify_code).setText(code.equals("0000") ? "1111" : "0000");
        page.findViewById(R.id.btn_bind_account).performClick();
        waitFor(() -> toastSays("验证码错误"));
        // A refused code must leave the page open for another try.
        assertFalse(page.isFinishing());

        page.<EditText>findViewById(R.id.et_verify_code).setText(code);
        page.findViewById(R.id.btn_bind_account).performClick();
        // A right code makes the page close itself, so the bind requests below can be checked once
        // it is finishing.
        waitFor(page::isFinishing);
        assertEquals(guestNo, BackendServer.userNoOf(PHONE));
        assertEquals(PHONE, DBUtil.INSTANCE.getPresentCustomData().getMobile());
        // The stored access token must carry the "at-" prefix of the backend's tokens after the
        // bind.
        assertTrue(DBUtil.INSTANCE.getPresentCustomDB().getAccessToken().startsWith("at-"));

        // On the profile page, WeChat (the host's part) answers the binding's auth request with a code for its user.
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Opening the WeChat entry page with a grant for "openid-bind" delivers the auth answer
        // that the profile page's bind request waits for.
        Robolectric.buildActivity(WXEntryActivity.class, WXEntryActivityTest.grants("openid-bind")).setup();
        // The profile's WeChat label turns to "已绑定" only after the backend bind finishes, so this
        // wait marks that point.
        waitFor(() -> "已绑定".contentEquals(profile.<TextView>findViewById(R.id.tv_bind_weixin).getText()));
        assertEquals(guestNo, BackendServer.userNoOfWeChat("openid-bind"));
        // The local profile's WeChat flag must read 1 after binding.
        assertEquals(Integer.valueOf(1), DBUtil.INSTANCE.getPresentCustomData().getBindWxFlag());
    }

    @Test
    public void flippedPageSendsTheCode() throws Exception {
        // Here the user is already signed in by phone, not as a guest.
        PhoneSession.signIn("13900000112");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.zalravia.fanzhuan.ui.activity.BindAccountActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_TITLE(), "手机号绑定");
        android.app.Activity page = Robolectric.buildActivity(com.zalravia.fanzhuan.ui.activity.BindAccountActivity.class, open).setup().get();
        page.<EditText>findViewById(R.id.et_phone).setText(PHONE);
        tap(page, R.id.tv_btn_code);
        // Waiting for the success toast before reading the code means the backend has already
        // stored it.
        waitFor(() -> toastSays("发送验证码成功"));
        String code = BackendServer.lastCode(PHONE);
        assertNotNull(code);

        // a wrong code: the page shows what the server said
        page.<EditText>findViewById(R.id.et_verify_code).setText(code.equals("0000") ? "1111" : "0000");
        tap(page, R.id.btn_bind_account);
        // The toast text is the server's refusal, shown by the page unchanged.
        waitFor(() -> toastSays("验证码错误"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void flippedPageTakesTheNumberTypedWithSpaces() throws Exception {
        // a while after the other cases' taps (the page's tap guard keeps its time in a static)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // A different signed-in number from the previous case.
        PhoneSession.signIn("13900000113");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.zalravia.fanzhuan.ui.activity.BindAccountActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_TITLE(), "手机号绑定");
        android.app.Activity page = Robolectric.buildActivity(com.zalravia.fanzhuan.ui.activity.BindAccountActivity.class, open).setup().get();
        // The number is typed as "138 0013 8113".
        page.<EditText>findViewById(R.id.et_phone).setText("138 0013 8113");
        tap(page, R.id.tv_btn_code);
        waitFor(() -> toastSays("发送验证码成功"));

        // The backend keeps the code under "13800138113", so this lookup works only because the
        // page removes the spaces before sending the number.
        page.<EditText>findViewById(R.id.et_verify_code).setText(BackendServer.lastCode("13800138113"));
        tap(page, R.id.btn_bind_account);
        waitFor(page::isFinishing);
        // The bound number is also saved locally without spaces.
        assertEquals("13800138113", DBUtil.INSTANCE.getPresentCustomData().getMobile());
    }
}
