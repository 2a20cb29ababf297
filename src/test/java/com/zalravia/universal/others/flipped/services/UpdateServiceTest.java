package com.zalravia.universal.others.flipped.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.util.FileUtil;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.activity.AboutActivity;
import com.zalravia.universal.pop.ReusableDialog;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Installing an update: UpdateService runs in the foreground with a "应用下载中"
 * notification, downloads the APK the version check named (the backend stand-in's
 * appDownloadUrl) and hands it to the system installer; a failed download sends the user to the
 * app market instead. The installer and the market are the host's part: the test checks the
 * intents the app hands them. No screen of the source starts this service (its starter is
 * gone), so it is started with the extras its onStartCommand reads.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    private static Intent update(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), UpdateService.class)
                .putExtra("url", url)
                .putExtra("status", 1);
    }

    @Test
    public void downloadsTheApkAndAsksToInstallOrSendsToTheMarket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = Host.backend().baseUrl();
        PhoneSession.consentGiven();
        while (shadowOf(app).getNextStartedActivity() != null) { } // what the start opened
        File apk = new File(FileUtil.INSTANCE.getExternalStorageDir() + "/download.apk");
        apk.delete();

        UpdateService service = Robolectric.buildService(UpdateService.class, update(base + "/web/download.apk")).create().startCommand(0, 1).get();
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertNotNull(foreground);
        assertEquals("应用下载中", foreground.extras.getString(Notification.EXTRA_TITLE));

        Intent install = Host.nextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.ixbefen.elrivio.fileProvider", install.getData().getAuthority());
        assertTrue(apk.length() > 0);
        assertTrue(shadowOf(service).isStoppedBySelf());

        UpdateService failing = Robolectric.buildService(UpdateService.class, update(base + "/files/no-such.apk")).create().startCommand(0, 1).get();
        Intent market = Host.nextStartedActivity();
        assertNotNull(market);
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        assertTrue(shadowOf(failing).isStoppedBySelf());
    }

    @Test
    public void aFailedDownloadOnAPhoneWithoutAnAppMarketEndsTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = Host.backend().baseUrl();
        PhoneSession.consentGiven();
        while (shadowOf(app).getNextStartedActivity() != null) { } // what the start opened
        shadowOf(app).checkActivities(true); // no app on this phone opens market:// links

        UpdateService failing = Robolectric.buildService(UpdateService.class, update(base + "/files/no-such.apk")).create().startCommand(0, 1).get();
        Host.await("the service to stop itself", () -> shadowOf(failing).isStoppedBySelf());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void versionCheckOffersTheUpdateInAReadableDialog() throws Exception {
        Host.backend();
        PhoneSession.consentGiven();
        // A page of the app asks for the newest version (BaseActivity.checkAppVersion, whose caller is gone).
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        page.checkAppVersion(false, true, false, null);
        Host.await("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof ReusableDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = dialog.findViewById(R.id.tv_dialog_title);
        TextView text = dialog.findViewById(R.id.tv_dialog_content);
        TextView update = dialog.findViewById(R.id.tv_commit);
        TextView close = dialog.findViewById(R.id.iv_close);
        assertEquals("发现新版本 v9.9.0", title.getText().toString());
        assertEquals("Stand-in update", text.getText().toString());
        assertEquals("马上更新", update.getText().toString());
        assertEquals("关闭", close.getText().toString());
        // Title, text and buttons stand one under another.
        assertTrue(title.getBottom() <= text.getTop() && text.getBottom() <= update.getTop() && update.getBottom() <= close.getTop());

        close.performClick();
        assertFalse(dialog.isShowing());
    }
}
