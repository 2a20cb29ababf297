/*
 * Shows the share sheet for a work parsed from JSON in a plain FragmentActivity, then recreates
 * the activity as a screen turn would. The sheet restored under the base_bottom_dialog tag must
 * still be a ShareDubWorkDialog, and sharing to QZone from it must produce a link that ends with
 * the same work number.
 */
package com.zalravia.universal.pop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.Gson;
import com.ixbefen.elrivio.Host;
import com.zalravia.library_model.bean.DubModuleMaterialData;
import com.zalravia.universal.LanrenApplication;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The share sheet of a dubbing work. When the screen turns while it is shown, the system makes the
 * sheet again, and a share from it still links the same work.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDubWorkDialogTest {

    @Before
    public void start() throws Exception {
        Host.backend();
    }

    @Test
    public void theSheetSharesTheSameWorkAfterTheScreenTurns() throws Exception {
        // Only workNo and the cover picture are set; WK42 is the value the shared link must end
        // with.
        DubModuleMaterialData work = new Gson().fromJson(
                "{\"workNo\":\"WK42\",\"materialCoverPic\":\"http://127.0.0.1/images/placeholder.png\"}",
                DubModuleMaterialData.class);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ShareDubWorkDialog(work).show(controller.get().getSupportFragmentManager());
        // Idling commits the show transaction, so the sheet exists before the activity is
        // recreated.
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate the old activity is gone, so the sheet is looked up by tag on the new
        // activity's fragment manager.
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentByTag("base_bottom_dialog");
        assertTrue(shown instanceof ShareDubWorkDialog);
        ((DialogFragment) shown).requireDialog().findViewById(R.id.rl_share_qzone).performClick();
        // Reads the parameters of the last share from the app's Tencent object.
        String link = LanrenApplication.Companion.getInstance().getTencent().getLastShareParams().getString("targetUrl");
        // Passing the link as the assertion message shows the actual URL if it does not end with
        // the work number.
        assertTrue(link, link.endsWith("workNo=WK42"));
    }
}
