package com.zalravia.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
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
 * One-sentence study time: while turned on for a lesson (lid) and part, the service
 * reports once a minute to the ONE server's study/report with those ids. No screen of the source
 * turns it on any more (RouteFactory.goLogin only stops it), so the test starts it as its
 * companion's controlStudyReport does; the one-minute wait is not waited out: its tick
 * (reportStudy) is run at once. Signed in through PhoneSession.signIn.
 */
@RunWith(RobolectricTestRunner.class)
public class VOStudyReportServiceTest {

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void reportsTheLessonAndPartEachTick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String userNo = PhoneSession.signIn("13900007103");
        List<JsonObject> reports = Host.backend().state().user(userNo).list("voReports");
        shadowOf(app).clearStartedServices();

        VOStudyReportService.Companion.controlStudyReport(app, true, 12, 34);
        Intent on = shadowOf(app).getNextStartedService();
        assertNotNull(on);
        ServiceController<VOStudyReportService> service = Robolectric.buildService(VOStudyReportService.class, on).create();
        service.startCommand(0, 1);
        Method tick = VOStudyReportService.class.getDeclaredMethod("reportStudy");
        tick.setAccessible(true);
        tick.invoke(service.get());
        assertTrue(Host.waitFor(() -> !reports.isEmpty()));
        service.destroy();

        assertEquals(12, reports.get(0).get("lid").getAsInt());
        assertEquals(34, reports.get(0).get("partId").getAsInt());
    }
}
