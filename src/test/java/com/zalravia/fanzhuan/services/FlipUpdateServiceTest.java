package com.zalravia.fanzhuan.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Environment;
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
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The flipped app's update: FlipUpdateService shows the "应用更新" notification, downloads the
 * APK on its own thread and hands it to the system installer (the host's part: the test checks
 * the intent). No screen of the source starts it any more, so it is started with the extra its
 * onStartCommand reads.
 */
@RunWith(RobolectricTestRunner.class)
public class FlipUpdateServiceTest {

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void downloadsTheApkAndAsksToInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = Host.backend().baseUrl();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage
        PhoneSession.consentGiven();
        while (shadowOf(app).getNextStartedActivity() != null) { } // what the start opened
        File apk = new File(FileUtil.INSTANCE.getExternalStorageDir() + "/download.apk");
        apk.delete();

        FlipUpdateService service = Robolectric.buildService(FlipUpdateService.class,
                new Intent(app, FlipUpdateService.class).putExtra("url", base + "/web/download.apk")).create().startCommand(0, 1).get();
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertNotNull(foreground);
        assertEquals("应用更新", foreground.extras.getString(Notification.EXTRA_TITLE));

        Intent install = Host.nextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.ixbefen.elrivio.fileProvider", install.getData().getAuthority());
        assertTrue(apk.length() > 0);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
