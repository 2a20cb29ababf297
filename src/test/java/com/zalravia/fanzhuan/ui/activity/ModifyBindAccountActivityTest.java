/*
 * Drives the phone-binding page against the test backend. A user signs in with one number, and the
 * page is opened for that number. A second number is typed with spaces and a code is requested for
 * it. The code the backend recorded is entered, and the test then asks the backend which user now
 * owns the second number.
 */
package com.zalravia.fanzhuan.ui.activity;

import static com.ixbefen.elrivio.PhoneSession.waitFor;
import static com.zalravia.universal.others.flipped.activity.ChangePwdActivityTest.toastSays;
import static com.zalravia.universal.others.flipped.mvp.view.activity.UserInfoActivityTest.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.fanzhuan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flipped phone-binding page: a signed-in user binds another number by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ModifyBindAccountActivityTest {

    @Test
    public void numberTypedWithSpacesGetsTheCodeAndIsBound() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // The signed-in user's number, kept so the final check can show the new phone went to this
        // same account.
        String userNo = PhoneSession.signIn("13900000113");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ModifyBindAccountActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_PARAM(), "13900000113");
        ModifyBindAccountActivity page = Robolectric.buildActivity(ModifyBindAccountActivity.class, open).setup().get();
        // The lookups below use the digits alone, so the spaced input must reach the backend as
        // "13900000114".
        page.<EditText>findViewById(R.id.et_phone).setText("139 0000 0114");
        tap(page, R.id.tv_btn_code);
        waitFor(() -> toastSays("发送验证码成功"));

        // The code is read from the backend's record for that number, so the test needs no SMS.
        page.<EditText>findViewById(R.id.et_verify_code).setText(BackendServer.lastCode("13900000114"));
        tap(page, R.id.btn_bind_phone);
        // The page finishing is the signal that the bind went through.
        waitFor(page::isFinishing);
        assertEquals(userNo, BackendServer.userNoOf("13900000114"));
    }
}
