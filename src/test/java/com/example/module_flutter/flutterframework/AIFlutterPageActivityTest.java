/*
 * Runs a lesson from the part list to the report screens. The part list for unit C100-U1 opens,
 * its first part row is tapped, and the download activity unpacks the package and starts
 * AIFlutterPageActivity. The test then acts as Dart on that page's engine: it listens on the route
 * channel for the unit, part and package path, then calls performPart and onJumpLanrenReport. Each
 * reply is caught in a Reply, and the backend's per-user doneParts and reports lists are checked.
 * Other tests open the lesson page directly through lesson(): one destroys it before the report
 * reply arrives, and one checks a study-minute check-in while a term page is open.
 */
package com.example.module_flutter.flutterframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.example.module_flutter.FlutterConfig;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.library_model.bean.StudyReportBean;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.activity.DownloadResouceActivity;
import com.zalravia.universal.others.flipped.activity.ReportOneActivity;
import com.zalravia.universal.others.flipped.activity.ReportTwoActivity;
import com.zalravia.universal.others.flipped.bean.UnitListBean;
import com.zalravia.universal.others.flipped.mvp.view.activity.AIPartListActivity;
import com.zalravia.universal.others.flipped.mvp.view.activity.SysTrainCampActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A part's lesson package is downloaded and unpacked, the Flutter lesson gets its start route,
 * and what the lesson (played here from the Dart side of the Flutter stand-in: no Dart VM runs) reports
 * reaches the backend: the finished part, then the study report, which opens the report screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AIFlutterPageActivityTest {

    /**
     * Set per test by the sign-in and used to read this user's lists from the backend state.
     */
    private String userNo;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        userNo = PhoneSession.signIn("13900000411");
        // the recording permissions the lesson asks for, granted by the learner
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A reply as the Dart side receives it. */
    private static final class Reply implements MethodChannel.Result {
        /**
         * Filled by whichever thread answers. A success stores a copy of the result map, and an
         * error or notImplemented stores a string. The tests cast the value to Map, so an error
         * shows up as a ClassCastException.
         */
        final AtomicReference<Object> value = new AtomicReference<>();

        @Override
        public void success(Object result) {
            // A success whose result is not a Map throws here.
            value.set(new HashMap<>((Map<?, ?>) result));
        }

        @Override
        public void error(String code, String message, Object details) {
            value.set("error " + code + " " + message);
        }

        @Override
        public void notImplemented() {
            value.set("notImplemented");
        }
    }

    @Test
    public void lessonDownloadsRunsInFlutterAndReportsPartAndStudyReport() throws Exception {
        // the part list of a free unit, opened as the unit list opens it; its first part starts the lesson
        UnitListBean unit = new UnitListBean();
        // A unit number and resource version 1 are the fields this test sets on the unit bean.
        unit.setUnitNo("C100-U1");
        unit.setUnitResourceVersion(1);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AIPartListActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_PARAM(), unit);
        AIPartListActivity parts = Robolectric.buildActivity(AIPartListActivity.class, open).setup().get();
        // The backend lists two parts for this unit.
        assertTrue(Host.waitFor(() -> parts.getMAdapter().getData().size() == 2));
        androidx.recyclerview.widget.RecyclerView rows = parts.findViewById(R.id.rcvList);
        // Header rows come before data in the adapter, so the first part sits at the header count.
        int row = parts.getMAdapter().getHeaderLayoutCount();
        // Scrolling there makes the RecyclerView create that row's view holder before it is
        // clicked.
        rows.scrollToPosition(row);
        assertTrue(Host.waitFor(() -> rows.findViewHolderForAdapterPosition(row) != null));
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent download = Host.nextStartedActivity();
        assertEquals(DownloadResouceActivity.class.getName(), download.getComponent().getClassName());

        DownloadResouceActivity loader = Robolectric.buildActivity(DownloadResouceActivity.class, download).setup().get();
        Intent[] lesson = new Intent[1];
        assertTrue(Host.waitFor(() -> {
            // Each poll advances the main looper by 200 ms, so delayed posts from the download and
            // unpack run; a plain idle would leave them waiting.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            lesson[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return lesson[0] != null;
        }));
        assertEquals(AIFlutterPageActivity.class.getName(), lesson[0].getComponent().getClassName());
        // The loader finishes once it has started the lesson.
        assertTrue(loader.isFinishing());

        AIFlutterPageActivity page = Robolectric.buildActivity(AIFlutterPageActivity.class, lesson[0]).setup().get();
        // The engine comes from the page itself rather than from the engine cache.
        DartExecutor dart = page.getFlutterEngine().getDartExecutor();

        // Dart listens on the route channel and gets the lesson to open: the unit, the part and the unpacked package
        AtomicReference<Object> route = new AtomicReference<>();
        // Events the page sends on ROUTE_CHANNEL reach this sink; the arguments are null.
        dart.listenFromDart(FlutterConfig.ROUTE_CHANNEL, null, new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                route.set(event);
            }

            @Override
            public void error(String code, String message, Object details) {
            }

            @Override
            public void endOfStream() {
            }
        });
        assertTrue(Host.waitFor(() -> {
            // The route event may be posted with a delay, so the looper advances 200 ms per poll,
            // as with the download above.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return route.get() != null;
        }));
        // The event is a map, and the lesson data lie under its EVENT_TYPE_DATA key.
        Map<?, ?> data = (Map<?, ?>) ((Map<?, ?>) route.get()).get(FlutterConfig.EVENT_TYPE_DATA);
        assertEquals("C100-U1", data.get("unitNo"));
        assertEquals("C100-U1-P1", data.get("partNo"));
        // Finding unit.json under the given path shows the package was unpacked there.
        assertTrue(new java.io.File((String) data.get("path"), "unit.json").isFile());

        // the lesson reports the finished part
        Map<String, Object> part = new HashMap<>();
        part.put("unitNo", "C100-U1");
        part.put("partNo", "C100-U1-P1");
        part.put("partScore", 88);
        part.put("partElapsedTime", 120);
        Reply performed = new Reply();
        // The reply arrives after the backend answers, so it is polled for rather than read at
        // once.
        dart.invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL, "performPart", part, performed);
        assertTrue(Host.waitFor(() -> performed.value.get() != null));
        // Code 0 in the reply map is the answer the test expects when the part is accepted.
        assertEquals(0, ((Map<?, ?>) performed.value.get()).get("code"));
        List<JsonObject> done = BackendServer.current().state().user(userNo).list("doneParts");
        // The backend stores the part's partScore of 88 under score.
        assertEquals(88, done.get(0).get("score").getAsInt());

        // then the study report: the report screen opens and the backend keeps the report
        Map<String, Object> report = new HashMap<>();
        report.put("unitNo", "C100-U1");
        report.put("unitTitle", "Greetings");
        report.put("unitScore", 88.0);
        report.put("accuracy", 0.9);
        Reply reported = new Reply();
        dart.invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL, "onJumpLanrenReport", report, reported);
        // The report screen starts before the reply is awaited, so it opens without waiting for
        // the backend.
        Intent one = Host.nextStartedActivity();
        assertEquals(ReportOneActivity.class.getName(), one.getComponent().getClassName());
        assertTrue(Host.waitFor(() -> reported.value.get() != null));
        assertEquals(0, ((Map<?, ?>) reported.value.get()).get("code"));
        List<JsonObject> reports = BackendServer.current().state().user(userNo).list("reports");
        assertEquals("C100-U1", reports.get(0).get("unitNo").getAsString());

        ReportOneActivity first = Robolectric.buildActivity(ReportOneActivity.class, one).setup().get();
        // Committing on the first report screen opens the second, which receives the report as a
        // StudyReportBean.
        first.findViewById(R.id.btn_commit).performClick();
        Intent two = Host.nextStartedActivity();
        assertEquals(ReportTwoActivity.class.getName(), two.getComponent().getClassName());
        assertNotNull(two.getSerializableExtra(IntentConfigKt.getINTENTKEY_PARAM()));
        assertEquals("C100-U1", ((StudyReportBean) two.getSerializableExtra(IntentConfigKt.getINTENTKEY_PARAM())).getUnitNo());
    }

    /** The lesson page opened as the download screen opens it, for a day task of term C100. */
    private static Intent lesson() {
        // The unit, term and task ids go in a string map under INTENTKEY_MAPPARAM, and a route map
        // holding only unitNo goes under EXTRA_INITIAL_ROUTE.
        HashMap<String, String> params = new HashMap<>();
        params.put(IntentConfigKt.getINTENTKEY_UNIT_NO(), "C100-U1");
        params.put(IntentConfigKt.getINTENTKEY_SYS_TERMID(), "C100");
        params.put(IntentConfigKt.getINTENTKEY_SYS_TASKID(), "C100-U1");
        HashMap<String, Object> route = new HashMap<>();
        route.put("unitNo", "C100-U1");
        return new Intent(RuntimeEnvironment.getApplication(), AIFlutterPageActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_MAPPARAM(), params)
                .putExtra(IntentConfigKt.getEXTRA_INITIAL_ROUTE(), route);
    }

    @Test
    public void studyReportIsSavedAndAnsweredAfterThePageClosesForTheReport() throws Exception {
        // The controller is kept so the page can be driven through its destroy steps below.
        ActivityController<AIFlutterPageActivity> page = Robolectric.buildActivity(AIFlutterPageActivity.class, lesson()).setup();
        Map<String, Object> report = new HashMap<>();
        report.put("unitNo", "C100-U1");
        report.put("unitScore", 88.0);
        Reply reported = new Reply();
        page.get().getFlutterEngine().getDartExecutor()
                .invokeMethodFromDart(FlutterConfig.METHOD_CHANNEL, "onJumpLanrenReport", report, reported);
        // the page closes for the report screen and is gone before the server answers
        assertTrue(page.get().isFinishing());
        // Destroying the page before the wait checks that the reply and the saved report still
        // arrive with the activity gone.
        page.pause().stop().destroy();
        assertTrue(Host.waitFor(() -> reported.value.get() != null));
        assertEquals(0, ((Map<?, ?>) reported.value.get()).get("code"));
        assertEquals("C100-U1", BackendServer.current().state().user(userNo).list("reports").get(0).get("unitNo").getAsString());
    }

    @Test
    public void studyMinutesOfATermWithProgressCheckInAreReported() throws Exception {
        // the term page (its check-in of study minutes is on) opened before the day's lesson
        Bundle term = new Bundle();
        term.putString(IntentConfigKt.getINTENTKEY_SYS_TERMID(), "C100");
        // Opens term C100 by route, then waits until the term page has loaded its page data.
        RouteFactory.INSTANCE.go("/go/termDetail", term);
        SysTrainCampActivity camp = Robolectric.buildActivity(SysTrainCampActivity.class, Host.nextStartedActivity()).setup().get();
        assertTrue(Host.waitFor(() -> camp.getMPageDatas() != null));

        // The lesson page is only set up; it is not used again in this test.
        Robolectric.buildActivity(AIFlutterPageActivity.class, lesson()).setup();
        // the lesson is the task's top page, as on the device
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), AIFlutterPageActivity.class);
        // setTasks replaces what getRunningTasks returns with this one task, the lesson page on
        // top.
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(List.of(task));
        // a minute of study is reported when the minute is up
        List<JsonObject> daka = BackendServer.current().state().user(userNo).list("daka");
        // One waitFor gives up after about 15 s, less than a minute, so it is repeated until a
        // check-in appears or 90 s of wall-clock time pass.
        long end = System.currentTimeMillis() + 90_000;
        while (daka.isEmpty() && System.currentTimeMillis() < end) {
            Host.waitFor(() -> !daka.isEmpty());
        }
        // Exactly one check-in is expected within that window.
        assertEquals(1, daka.size());
    }
}
