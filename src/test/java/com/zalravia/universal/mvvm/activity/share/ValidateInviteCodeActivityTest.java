package com.zalravia.universal.mvvm.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Invite friends. The inviter's "my invite code" page shows the code the backend gives; a
 * second user (signed in through PhoneSession, stored as the app's phone login stores it) types it
 * on the activation page and the backend records who invited them; an exchange code typed on the
 * same page (opened for exchange codes) credits them and says so. A code that is not one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidateInviteCodeActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    private static String toastText() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return null;
        return firstText(t.getView());
    }

    private static String firstText(android.view.View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String s = firstText(g.getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    private static InviteCodeActivity inviteCodePage() {
        return Robolectric.buildActivity(InviteCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteCodeActivity.class)).setup().get();
    }

    private static ValidateInviteCodeActivity submit(String code) {
        ValidateInviteCodeActivity page = Robolectric.buildActivity(ValidateInviteCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValidateInviteCodeActivity.class)).setup().get();
        ((EditText) page.findViewById(R.id.activityValidateCode)).setText(code);
        page.findViewById(R.id.activityValidateConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void friendRedeemsTheInvitersCode() throws Exception {
        String inviter = PhoneSession.signIn("13900005801");
        InviteCodeActivity mine = inviteCodePage();
        TextView codeView = mine.findViewById(R.id.activityInviteCode);
        Host.await("the invite code", () -> codeView.getText().length() > 0);
        String code = codeView.getText().toString();

        String friend = PhoneSession.signIn("13900005802");
        submit(code);
        Host.await("the activation", () -> Host.backend().state().user(friend).profile.has("invitedBy"));
        assertEquals(inviter, Host.backend().state().user(friend).profile.get("invitedBy").getAsString());
        // The server stores the code before its answer reaches the page that shows the toast.
        Host.await("the answer", () -> toastText() != null);
        assertEquals("邀请码激活成功", toastText());

        ValidateInviteCodeActivity redeem = Robolectric.buildActivity(ValidateInviteCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValidateInviteCodeActivity.class).putExtra("isExchangeCode", true)).setup().get();
        ((EditText) redeem.findViewById(R.id.activityValidateCode)).setText("CREDIT50");
        redeem.findViewById(R.id.activityValidateConfirm).performClick();
        Host.await("the credit", () -> "兑换成功，Course credit 50已到账".equals(toastText()));
        assertEquals(1, Host.backend().state().user(friend).list("credit").size());
    }

    @Test
    public void unknownOrEmptyCodeIsRefused() throws Exception {
        String user = PhoneSession.signIn("13900005803");
        submit("");
        assertEquals("请输入邀请码", toastText());

        submit("NOSUCHCODE");
        Host.await("the refusal", () -> toastText() != null && !"请输入邀请码".equals(toastText()));
        assertFalse(Host.backend().state().user(user).profile.has("invitedBy"));
    }
}
