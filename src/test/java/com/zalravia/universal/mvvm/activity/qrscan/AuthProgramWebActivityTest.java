package com.zalravia.universal.mvvm.activity.qrscan;

import static com.ixbefen.elrivio.PhoneSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user opens the scan page (camera allowed) and confirms a PC/web sign-in. The
 * camera's picture and the PC site's answer are the host's: the test goes on where QRCodeScanActivity
 * goes with that answer's routeUrl (RouteFactory.goPageWithScheme). Signed in by phone code, stored as
 * the app's phone sign-in does.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthProgramWebActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    @Test
    public void confirmPcSignIn() throws Exception {
        String userNo = PhoneSession.signIn("13800138009");
        // the user allows the camera: the page starts CameraX (the camera itself is the device's)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeScanActivity scan = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        scan.findViewById(R.id.qrscan_back).performClick();
        assertTrue(scan.isFinishing());
        RouteFactory.INSTANCE.goPageWithScheme("/go/qrLoginCheck?code=QR-PC-1", null);
        Intent route = Host.nextStartedActivity();
        assertEquals(AuthProgramWebActivity.class.getName(), route.getComponent().getClassName());
        AuthProgramWebActivity page = Robolectric.buildActivity(AuthProgramWebActivity.class, route).setup().get();

        page.findViewById(R.id.authProgramDone).performClick();
        waitFor(page::isFinishing);
        assertEquals(userNo, BackendServer.qrLoginUser("QR-PC-1"));
    }
}
