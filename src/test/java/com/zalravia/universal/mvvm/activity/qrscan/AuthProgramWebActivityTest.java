package com.zalravia.universal.mvvm.activity.qrscan;

import static com.ixbefen.elrivio.PhoneSession.waitFor;
import static org.junit.Assert.assertEquals;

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

/**
 * Job 9: a signed-in user confirms a PC/web sign-in. The camera scan and the PC site's answer are
 * host stand-ins: the test starts where QRCodeScanActivity goes with that answer's routeUrl
 * (RouteFactory.goPageWithScheme). Signed in by phone code, stored as the app's phone sign-in does.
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
        RouteFactory.INSTANCE.goPageWithScheme("/go/qrLoginCheck?code=QR-PC-1", null);
        Intent route = Host.nextStartedActivity();
        assertEquals(AuthProgramWebActivity.class.getName(), route.getComponent().getClassName());
        AuthProgramWebActivity page = Robolectric.buildActivity(AuthProgramWebActivity.class, route).setup().get();

        page.findViewById(R.id.authProgramDone).performClick();
        waitFor(page::isFinishing);
        assertEquals(userNo, BackendServer.qrLoginUser("QR-PC-1"));
    }
}
