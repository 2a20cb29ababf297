package com.zalravia.universal.others.flipped.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.util.FileUtil;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 4, installing an update: UpdateService runs in the foreground with a "应用下载中"
 * notification, downloads the APK the version check named (the backend stand-in's
 * appDownloadUrl) and hands it to the system installer; a failed download sends the user to the
 * app market instead. The installer and the market are the host's part: the test checks the
 * intents the app hands them. No screen of the source starts this service (the job's starter is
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
}
