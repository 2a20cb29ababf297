/*
 * Covers the profile page in two tests, each signing in by phone number first. One test checks the
 * shown user number and bound-phone label. It then renames the user through the edit dialog,
 * confirms the name both on the info endpoint and on the page, and logs out to the sign-in page.
 * The other test returns an album picture to the page and checks that the crop page starts with
 * that file and shows its crop view. The static helpers tap and tapText give other tests a click
 * that gets past the two-second guard, and a click on the nearest clickable ancestor of a text.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.ixbefen.elrivio.PhoneSession.waitFor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import java.io.File;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import org.robolectric.RuntimeEnvironment;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.util.DBUtil;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The profile page shows the signed-in user, a new nickname is saved on the backend, and
 * logging out clears the session and opens sign-in; a picture from the album opens the crop page.
 * The user is signed in by phone code and the session stored as the app's phone sign-in stores it
 * (PhoneSession).
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    @Test
    public void editNicknameThenLogOut() throws Exception {
        // Each test signs in with its own phone number; the returned user number is what the page
        // must display.
        String userNo = PhoneSession.signIn("13800138010");
        // MineFgt opens the page with mStartActivity(UserInfoActivity::class.java).
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView shownNo = page.findViewById(R.id.tv_userno);
        // The number is filled in after loading, so it is polled rather than read once.
        waitFor(() -> userNo.equals(shownNo.getText().toString()));
        assertEquals("已绑定", page.<TextView>findViewById(R.id.tv_bind_phone).getText().toString());

        page.findViewById(R.id.ll_name).performClick();
        // Taken right after the row click, the latest dialog is the nickname dialog that the row
        // opened.
        Dialog edit = ShadowDialog.getLatestDialog();
        edit.<EditText>findViewById(R.id.et_content).setText("Robo Learner");
        edit.findViewById(R.id.tv_commit).performClick();
        // Polls the info endpoint until it reports the new nickname; any exception counts as not
        // yet, so a slow or failed reply keeps the poll going instead of ending the test.
        waitFor(() -> {
            try {
                return "Robo Learner".equals(PhoneSession.post("flipped/subverter/info", new JsonObject())
                        .get("nickname").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        // Read only after the backend has the name, so the label is expected to show it already.
        assertEquals("Robo Learner", page.<TextView>findViewById(R.id.tv_name).getText().toString());

        page.findViewById(R.id.tv_outlogin).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The quit button is found by its text inside the confirm dialog's decor view, and
        // assertNotNull gives a clear failure if no view shows that text.
        View quit = Host.withText(confirm.getWindow().getDecorView(), "退出");
        assertNotNull(quit);
        quit.performClick();
        Intent next = Host.nextStartedActivity();
        // Logging out must both start the sign-in page and leave DBUtil reporting no login.
        assertEquals(IpaLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(DBUtil.INSTANCE.isLogin());
    }

    @Test
    public void avatarFromTheAlbumGoesToTheCropPage() throws Exception {
        PhoneSession.signIn("13800138110");
        // Both permissions are granted beforehand, so tapping the avatar is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        page.findViewById(R.id.iv_headview).performClick();
        // Idling the main looper lets the dialog that the click posts be shown, so it becomes the
        // latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_photo).performClick();
        File photo = new File(page.getCacheDir(), "album.jpg");
        // A real 4x3 JPEG is written into the cache directory, so the crop page receives a
        // readable image file.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Answers the picker request that the gallery row started with RESULT_OK and the file's
        // URI, as the system picker would.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        Intent crop = Host.nextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop intent must carry exactly the returned file URI as its input.
        assertEquals(Uri.fromFile(photo), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        UCropActivity cropPage = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // Checks that the crop page built and showed its crop view from that intent.
        assertTrue(cropPage.findViewById(com.yalantis.ucrop.R.id.ucrop).isShown());
    }

    /** A tap on the view with this id, past the pages' double-tap guard. */
    public static void tap(android.app.Activity page, int id) {
        // Moving the clock two seconds ahead keeps the click from being dropped as too soon after
        // an earlier one. The assertTrue fails when the view has no click listener, because
        // performClick then returns false.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertTrue(page.findViewById(id).performClick());
    }

    /** Taps the row or chip showing this text, as a finger would (the nearest view that takes clicks). */
    public static void tapText(View root, String text) {
        View v = Host.withText(root, text);
        // Climbs from the view showing the text to its first ancestor with a click listener,
        // stopping once the parent is not a View; for example, a TextView inside a clickable row
        // resolves to the row.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        // Null here means no view shows the text, or the text is shown but neither it nor any
        // ancestor takes clicks.
        if (v == null) throw new AssertionError("nothing to tap shows " + text);
        v.performClick();
    }

}
