package com.zalravia.fanzhuan.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.previewlibrary.ZoomMediaLoader;
import com.zalravia.common.util.ImagePreviewLoader;
import io.reactivex.plugins.RxJavaPlugins;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The serial background init. LanrenApplication.initApp() starts InitIntentService once
 * the user gave the privacy consent; the service, on its own worker thread, installs RxJava's
 * global error handler and the image preview's loader.
 */
@RunWith(RobolectricTestRunner.class)
public class InitIntentServiceTest {

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void consentStartsTheSerialInit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.backend();
        // a first start: no consent yet, so nothing of the init ran
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(RxJavaPlugins.getErrorHandler());

        PhoneSession.consentGiven();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(InitIntentService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.binfenyingyu.flipped.action.INIT", started.getAction());

        // the system runs the started service (IntentService: onHandleIntent on its worker thread)
        Robolectric.buildService(InitIntentService.class, started).create().startCommand(0, 1);
        assertTrue(Host.waitFor(() -> RxJavaPlugins.getErrorHandler() != null));
        assertTrue(Host.waitFor(() -> {
            try {
                return ZoomMediaLoader.getInstance().getLoader() instanceof ImagePreviewLoader;
            } catch (NullPointerException notYet) {
                return false;
            }
        }));
    }
}
