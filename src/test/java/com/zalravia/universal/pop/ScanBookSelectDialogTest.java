package com.zalravia.universal.pop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.others.flipped.mvp.view.activity.UserInfoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The camera, gallery or text import sheet. When the screen turns while it is shown, the system
 * makes the sheet again, and its gallery row still opens the picker from the new page.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanBookSelectDialogTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    @Test
    public void theSheetIsShownAgainAfterTheScreenTurns() throws Exception {
        PhoneSession.signIn("13800138538");
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        new ScanBookSelectDialog(controller.get(), true).show(controller.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        RoundHeadPortraitSelectDialogTest.galleryRowWorksAfterTheScreenTurns(controller, ScanBookSelectDialog.class);
    }
}
