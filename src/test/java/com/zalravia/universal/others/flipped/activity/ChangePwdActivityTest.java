/*
 * Changes the password through the real page: the page asks for an SMS code for the number it was
 * opened with, checks on the page that the two password entries match, and then sends the change.
 * The new password is proved by a direct password sign-in to the backend. The class also provides
 * the toast check used by the other test classes in this package, which reads the text of either a
 * plain toast or a custom-view toast.
 */
package com.zalravia.universal.others.flipped.activity;

import static com.ixbefen.elrivio.PhoneSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.util.MD5Utils;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Change the password by SMS code, as UserInfoActivity opens the page (title and bound
 * number). Mismatched entries are refused on the page; the right code sets the new password, which
 * then signs in. Signed in by phone code, session stored as the app's phone sign-in does (PhoneSession).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {

    /**
     * A number used by no other case in these files.
     */
    static final String PHONE = "13800138012";

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    @Test
    public void changePasswordByCode() throws Exception {
        // The session must exist before the page opens, since the change is made for a signed-in
        // user.
        PhoneSession.signIn(PHONE);
        // The bound number is passed as the page's parameter, so no number is typed: the code
        // button sends to this number.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChangePwdActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_TITLE(), "修改密码")
                .putExtra(IntentConfigKt.getINTENTKEY_PARAM(), PHONE);
        ChangePwdActivity page = Robolectric.buildActivity(ChangePwdActivity.class, open).setup().get();

        page.findViewById(R.id.tv_btn_code).performClick();
        waitFor(() -> BackendServer.lastCode(PHONE) != null);
        String code = BackendServer.lastCode(PHONE);

        page.<EditText>findViewById(R.id.et_verify_code).setText(code);
        page.<EditText>findViewById(R.id.et_pwd).setText("abc12345");
        page.<EditText>findViewById(R.id.et_confirm_pwd).setText("abc12399");
        page.findViewById(R.id.btn_modify_pwd).performClick();
        // Checked at once, with no wait: the mismatch is refused on the page before anything is
        // sent, and the refusal text is the app's own string resource.
        assertTrue(toastSays(page.getString(R.string.login_pwd_confirm_error)));
        assertFalse(page.isFinishing());

        page.<EditText>findViewById(R.id.et_confirm_pwd).setText("abc12345");
        page.findViewById(R.id.btn_modify_pwd).performClick();
        // With matching entries the request goes out, and the page closes itself when the server
        // agrees.
        waitFor(page::isFinishing);

        JsonObject login = new JsonObject();
        login.addProperty("mobile", PHONE);
        // The password is sent as the MD5 of the new password plus the fixed suffix shown, which
        // is the same form the sign-in request expects.
        login.addProperty("password", MD5Utils.INSTANCE.MD5("abc12345" + "2024_lalala", false));
        // A token in the answer proves the new password was saved.
        assertNotNull(PhoneSession.post("flipped/common/oauth/loginByMobilePwd", login).get("tokenVo"));
    }

    /** The page's black-style toast (ToastNormal, a custom-view toast) says this. */
    public static boolean toastSays(String text) {
        // Only the latest toast is examined, so a toast replaced by a later one no longer matches;
        // callers poll with waitFor when the toast comes from an async answer.
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return false;
        // A plain toast's text is compared directly.
        if (text.equals(ShadowToast.getTextOfLatestToast())) return true;
        // A custom-view toast has no text of its own, so its view tree is searched for a view
        // showing the text.
        return t.getView() != null
                && com.ixbefen.elrivio.Host.withText(t.getView(), text) != null;
    }
}
