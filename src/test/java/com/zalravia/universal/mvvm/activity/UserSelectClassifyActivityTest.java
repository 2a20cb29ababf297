package com.zalravia.universal.mvvm.activity;

import static com.ixbefen.elrivio.PhoneSession.waitFor;
import static com.zalravia.universal.others.flipped.mvp.view.activity.UserInfoActivityTest.tapText;
import static com.ixbefen.elrivio.Host.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.R;
import com.zalravia.universal.ui.activity.UserLabelChooseActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A new user picks interest columns, then entries inside them; the picks are saved on the
 * backend and label choice opens next. Signed in by phone code, session stored as the app's phone
 * sign-in does (PhoneSession); the page opened as the sign-in page opens it for a new user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSelectClassifyActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    @Test
    public void pickColumnsThenEntries() throws Exception {
        PhoneSession.signIn("13800138014");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserSelectClassifyActivity.class);
        UserSelectClassifyActivity page = Robolectric.buildActivity(UserSelectClassifyActivity.class, open).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> withText(root, "Stories") != null);

        tapText(root, "Stories");
        page.findViewById(R.id.fragment_user_select_column_next).performClick();
        waitFor(() -> withText(root, "Short stories") != null && withText(root, "Short stories").isShown());

        tapText(root, "Short stories");
        page.findViewById(R.id.item_select_classify_done).performClick();
        Intent next = Host.nextStartedActivity();
        assertNotNull(next);
        assertEquals(UserLabelChooseActivity.class.getName(), next.getComponent().getClassName());
        JsonObject profile = PhoneSession.post("flipped/subverter/info", new JsonObject());
        assertEquals("CL1|CL1-1", profile.get("interestColumns").getAsString());
        assertEquals(1, profile.get("hasInterest").getAsInt());
    }
}
