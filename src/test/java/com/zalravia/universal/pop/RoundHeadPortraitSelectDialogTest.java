package com.zalravia.universal.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.mvp.view.activity.UserInfoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The avatar choice the profile page opens. When the screen turns while it is shown, the system
 * makes the dialog again, and its rows still open the pickers from the new page.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundHeadPortraitSelectDialogTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    @Test
    public void theChoiceIsShownAgainAfterTheScreenTurns() throws Exception {
        PhoneSession.signIn("13800138520");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        controller.get().findViewById(R.id.iv_headview).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        galleryRowWorksAfterTheScreenTurns(controller, RoundHeadPortraitSelectDialog.class);
    }

    /**
     * Turns the screen while a sheet is shown: the system makes a sheet of this class again, and
     * its gallery row opens the picker from the new page.
     */
    static void galleryRowWorksAfterTheScreenTurns(ActivityController<UserInfoActivity> controller, Class<?> sheet) {
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfoActivity page = controller.get();
        Fragment shown = page.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog");
        assertTrue(sheet.isInstance(shown));
        ((DialogFragment) shown).requireDialog().findViewById(R.id.rl_photo).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    }
}
