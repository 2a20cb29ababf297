/*
 * Checks the failure path of the bind view model: with the backend stopped, a bind request ends in
 * a toast instead of an exception.
 */
package com.zalravia.fanzhuan.viewmodel;

import static com.ixbefen.elrivio.PhoneSession.waitFor;
import static com.zalravia.universal.others.flipped.activity.ChangePwdActivityTest.toastSays;

import com.alibaba.fastjson.JSONObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The flipped part's bind view model: a bind the backend can't answer is reported to the user. */
@RunWith(RobolectricTestRunner.class)
public class BindAccountActViewModelTest {

    @Test
    public void aBindTheBackendRefusesIsToasted() throws Exception {
        PhoneSession.signIn("13900000115");
        // Stopping the server after sign-in keeps the session but makes the bind request fail to
        // connect.
        Host.backend().stop();
        JSONObject params = new JSONObject();
        params.put("mobile", "13900000116");
        params.put("securityCode", "1234");
        // The view model is called directly, with no page around it, so the toast must come from
        // the view model itself.
        new BindAccountActViewModel().queryBindPhone(params);
        waitFor(() -> toastSays("连接失败，请稍后重试"));
    }
}
