package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.activity.ChangePwdActivityTest;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A wrong lesson line is reported from the listening page (the intent ListeningActivity builds
 * for a line: its English, the programme prefix and file name); the user types the correction and
 * sends it, and the backend keeps the report quoting the line. The user signs in through PhoneSession
 * (session stored with DBUtil as the app's login does, whose token the HTTP layer sends).
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorCorrectionActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
    }

    @Test
    public void aCorrectionOfALineReachesTheBackend() throws Exception {
        String userNo = PhoneSession.signIn("13900000241");
        Intent line = new Intent(RuntimeEnvironment.getApplication(), ErrorCorrectionActivity.class)
                .putExtra(ErrorCorrectionActivity.Key_English, "The kite flys high.")
                .putExtra(ErrorCorrectionActivity.Key_Chinese, "")
                .putExtra(ErrorCorrectionActivity.Key_FileName, "news_001")
                .putExtra(ErrorCorrectionActivity.Key_Prefix, "P20")
                .putExtra(ErrorCorrectionActivity.Key_Position, 3);
        ErrorCorrectionActivity page = Robolectric.buildActivity(ErrorCorrectionActivity.class, line).setup().get();
        assertTrue(ListenSteps.shows(page.getWindow().getDecorView(), "The kite flys high."));

        // nothing typed: nothing is sent, and the page asks for the correction
        page.findViewById(R.id.rl_title_right).performClick();
        assertTrue(ChangePwdActivityTest.toastSays("请输入纠错内容"));
        ((EditText) page.findViewById(R.id.edt_write)).setText("flies");
        page.findViewById(R.id.rl_title_right).performClick();
        assertTrue(ListenSteps.waitFor(() -> !Host.backend().state().user(userNo).list("feedback").isEmpty()));
        List<JsonObject> reports = Host.backend().state().user(userNo).list("feedback");
        assertEquals(1, reports.size());
        assertEquals("第3行:The kite flys high. \n纠错:flies", reports.get(0).get("content").getAsString());
        assertEquals("news_001", reports.get(0).get("filename").getAsString());
        // the page closes half a second after the "sent" toast
        assertTrue(ListenSteps.waitFor(() -> ChangePwdActivityTest.toastSays("提交成功 我们会尽快处理")));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(page.isFinishing());
    }
}
