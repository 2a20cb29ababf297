package com.zalravia.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.ixbefen.elrivio.backend.State;
import com.google.gson.JsonObject;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Study time: a flipped part list turns the report on (FlipMajorPartListActivity:
 * controlStudyReport(this, true)); every two minutes in the foreground the service reports to
 * fz/study/reportStudyInterestSituation, which adds the two minutes to today's check-in; turned off
 * (FlipDownloadResouceActivity), a tick reports nothing. The timer's two-minute wait is not waited
 * out here: its tick (reportStudy) is run at once. Signed in through PhoneSession.signIn.
 */
@RunWith(RobolectricTestRunner.class)
public class LoungerStudyReportServiceTest {

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    private static int secondsToday(State.User u) {
        List<JsonObject> daka = u.list("daka");
        return daka.stream().mapToInt(d -> d.get("studyDuration").getAsInt()).sum();
    }

    private static void tick(LoungerStudyReportService service) throws Exception {
        Method tick = LoungerStudyReportService.class.getDeclaredMethod("reportStudy");
        tick.setAccessible(true);
        tick.invoke(service);
    }

    @Test
    public void reportsTwoMinutesPerTickWhileTurnedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String userNo = PhoneSession.signIn("13900007102");
        State.User user = Host.backend().state().user(userNo);
        int before = secondsToday(user);
        shadowOf(app).clearStartedServices();

        LoungerStudyReportService.Companion.controlStudyReport(app, true);
        Intent on = shadowOf(app).getNextStartedService();
        assertNotNull(on);
        assertEquals(LoungerStudyReportService.class.getName(), on.getComponent().getClassName());
        ServiceController<LoungerStudyReportService> service = Robolectric.buildService(LoungerStudyReportService.class, on).create();
        service.startCommand(0, 1);
        tick(service.get());
        assertTrue(Host.waitFor(() -> secondsToday(user) == before + 120));

        LoungerStudyReportService.Companion.controlStudyReport(app, false);
        Intent off = shadowOf(app).getNextStartedService();
        service.withIntent(off).startCommand(0, 2);
        tick(service.get());
        Thread.sleep(300); // a report would be on its way by now
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before + 120, secondsToday(user));
        service.destroy();
    }
}
