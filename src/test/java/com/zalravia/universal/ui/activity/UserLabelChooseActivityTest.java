/*
 * Checks the identity-label page opened in its single-page mode: after a phone sign-in it waits
 * for the labels to load, picks one and completes. It then verifies three outcomes of that choice:
 * the next started page is the VIP web page, the backend profile read back as the signed-in user
 * holds the label and its identity type, and the locally stored session data holds the same label.
 */
package com.zalravia.universal.ui.activity;

import static com.ixbefen.elrivio.PhoneSession.waitFor;
import static com.ixbefen.elrivio.Host.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.util.DBUtil;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The learner picks an identity label on the page UserInfoActivity opens (single page,
 * INTENTKEY_USERCHOOSE); the label is saved on the backend and locally, then the VIP page opens.
 * Signed in by phone code, session stored as the app's phone sign-in does (PhoneSession).
 */
@RunWith(RobolectricTestRunner.class)
public class UserLabelChooseActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    @Test
    public void pickIdentityLabel() throws Exception {
        PhoneSession.signIn("13800138013");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserLabelChooseActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_USERCHOOSE(), true);
        UserLabelChooseActivity page = Robolectric.buildActivity(UserLabelChooseActivity.class, open).setup().get();
        View root = page.getWindow().getDecorView();
        // The labels arrive from the backend, so the tap waits until the label's text is in the
        // view tree.
        waitFor(() -> withText(root, "University student") != null);

        withText(root, "University student").performClick();
        View complete = page.findViewById(R.id.btn_complete);
        // The complete button is expected to be enabled once a label has been picked.
        assertTrue(complete.isEnabled());
        complete.performClick();

        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName().endsWith("FlipWebViewActivity"));
        // The profile is fetched again from the backend, so the assertions check what was saved
        // and not what the page shows.
        JsonObject profile = PhoneSession.post("flipped/subverter/info", new JsonObject());
        assertEquals("University student", profile.get("stage").getAsString());
        assertEquals(2, profile.get("userIdentityType").getAsInt());
        assertEquals("University student", DBUtil.INSTANCE.getPresentCustomData().getStage());
    }
}
