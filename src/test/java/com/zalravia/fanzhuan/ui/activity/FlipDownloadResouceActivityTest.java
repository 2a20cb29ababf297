package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.example.module_flutter.FlipFlutterPageActivity;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.fanzhuan.FlipTestHost;
import com.zalravia.library_model.db.UnitCourseDownloadResource;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opening a part downloads and unpacks the unit's lesson package, records it, and starts
 * the Flutter lesson page with the unpacked path; when the lesson (the Flutter engine is a host
 * stand-in here, so its channel call is made as the lesson would) reports the part done, the app
 * sends it to the server; at its end the lesson has the unit's report made. Signed in
 * through FlipTestHost (the stand-in's code, stored by the app's UserDateUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class FlipDownloadResouceActivityTest {
    private String userNo;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        userNo = FlipTestHost.signIn("13900000045");
    }

    @Test
    public void partDownloadsItsLessonAndTheLessonReportsThePartDone() throws Exception {
        // The part list's map of extras for a part of unit C100-U1.
        HashMap<String, String> map = new HashMap<>();
        map.put("unitNo", "C100-U1");
        map.put("courseNo", "C100");
        map.put("resouceVersion", "1");
        map.put("partNo", "C100-U1-P1");
        map.put("partNos", "C100-U1-P1,C100-U1-P2");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FlipDownloadResouceActivity.class)
                .putExtra("map_params", map);
        Robolectric.buildActivity(FlipDownloadResouceActivity.class, open).setup();

        Intent lesson = Host.nextStartedActivity();
        assertNotNull("the lesson page was not started", lesson);
        assertEquals(FlipFlutterPageActivity.class.getName(), lesson.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Map<String, Object> route = (Map<String, Object>) lesson.getSerializableExtra("initial_route");
        assertEquals("C100-U1", route.get("unitNo"));
        assertTrue(new File((String) route.get("path"), "C100-U1-P1.json").isFile());
        List<UnitCourseDownloadResource> saved = LitePal.where("unitNo = ?", "C100-U1").find(UnitCourseDownloadResource.class);
        assertEquals(1, saved.size());

        FlipFlutterPageActivity page = Robolectric.buildActivity(FlipFlutterPageActivity.class, lesson).setup().get();
        Map<String, Object> part = new HashMap<>();
        part.put("unitNo", "C100-U1");
        part.put("partNo", "C100-U1-P1");
        part.put("partScore", 88);
        part.put("partElapsedTime", 120);
        call(page, "performPart", part);
        JsonObject done = null;
        for (JsonObject p : BackendServer.current().state().user(userNo).list("doneParts")) {
            if ("C100-U1-P1".equals(p.get("partNo").getAsString())) done = p;
        }
        assertNotNull("the part was not reported", done);
        assertEquals(88, done.get("score").getAsInt());

        // At the lesson's end it has the unit's report made, which the report page then reads.
        Map<String, Object> report = new HashMap<>();
        report.put("unitNo", "C100-U1");
        report.put("unitScore", 88);
        call(page, "generateRePort", report);
        assertEquals(1, BackendServer.current().state().user(userNo).list("reports").size());

        // the unit's part list shows its voice explanation's length and size
        Intent parts = new Intent(RuntimeEnvironment.getApplication(), FlipPartListActivity.class).putExtra("unitNo", "C100-U1");
        FlipPartListActivity list = Robolectric.buildActivity(FlipPartListActivity.class, parts).setup().get();
        assertTrue(FlipTestHost.until(() -> list.getFoot_desc() != null && list.getFoot_desc().getText().length() > 0));
        assertEquals("01:15\t\t\t587.25KB", list.getFoot_desc().getText().toString());
    }

    private static void call(FlipFlutterPageActivity page, String method, Map<String, Object> args) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        page.onMethodCall(new MethodCall(method, args), new MethodChannel.Result() {
            @Override public void success(Object result) { answer.set(result); }
            @Override public void error(String code, String message, Object details) { answer.set(message); }
            @Override public void notImplemented() { answer.set("notImplemented"); }
        });
        assertTrue(method + " was not answered", FlipTestHost.until(() -> answer.get() != null));
    }
}
