package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.fanzhuan.ui.activity.FlipWebViewActivity;
import com.zalravia.universal.R;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.ui.activity.ListeningActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

/**
 * A programme's route opens its page; the subscribe icon stores the subscription on the server;
 * a tap on a free lesson hands the lessons the user may play (the paid one is locked) to AudioService
 * and opens the listening page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured with real fonts
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // the running screen, 1080x1920 px
public class ProgramDetailActivityTest {
    private static final String PHONE = "13900000017";
    private static final String TITLE = "Extraordinary Unbelievable Conversations Surrounding Misunderstood Environmental Responsibilities Throughout Northernmost Scandinavian Communities Nowadays!!"; // 157 characters: six lines beside the cover

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
        // signed in the way the sign-in page ends: UserDateUtil.SaveUserInfoToDB with the login answer
        ListenSteps.signIn(PHONE);
    }

    @Test
    public void programmePageShowsItAndSubscribes() throws Exception {
        BackendServer.current().state().seedArray("programmes").get(0).getAsJsonObject().getAsJsonArray("labelList").add("animal");
        BackendServer.current().state().seedArray("programmes").get(0).getAsJsonObject().addProperty("jp_flag", 1); // a 精品课
        BackendServer.current().state().seedArray("programmes").get(0).getAsJsonObject().addProperty("title", TITLE); // a long title
        // the route an album of a home module carries (albumRouteUrl)
        Activity page = ListenSteps.open("/go/programDetail?programNo=P10&type=1");
        assertTrue(page instanceof ProgramDetailActivity);
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(page.getWindow().getDecorView(), TITLE)));
        View label = page.findViewById(R.id.tv_label), label2 = page.findViewById(R.id.tv_labe2); // its two labels stand apart
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(label2, "animal") && label2.getLeft() > label.getRight()));
        // 全部 counts its lessons (count_category); a touch on a subcategory's tab lists its lesson alone
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(page.getWindow().getDecorView(), "共 2 个 音频")));
        com.google.android.material.tabs.TabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals("Episode 2", tabs.getTabAt(2).getText());
        tabs.getTabAt(2).view.performClick();
        android.view.ViewGroup pager = page.findViewById(R.id.vp_List);
        assertTrue(ListenSteps.waitFor(() -> { View shown = null; for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
            return shown != null && ListenSteps.shows(shown, "共 1 个 音频") && ListenSteps.shows(shown, "A walk by the river") && ListenSteps.find(shown, "The red kite") == null; }));
        tabs.getTabAt(0).view.performClick();
        View excellent = page.findViewById(R.id.tv_excellent_class);
        assertTrue(excellent.getLeft() > page.findViewById(R.id.tv_title).getRight()); // 精品课 stands apart from the title
        int[] at = new int[2];
        excellent.getLocationOnScreen(at);
        assertTrue(at[0] + excellent.getWidth() <= page.getResources().getDisplayMetrics().widthPixels); // the long title wraps; 精品课 stays on the screen
        assertEquals(1, ((android.widget.TextView) page.findViewById(R.id.program_detail_title)).getLineCount()); // the top bar's title keeps to one line, so the bar doesn't grow over the header
        assertTrue(label.getTop() >= page.findViewById(R.id.tv_title).getBottom() && label.getBottom() <= page.findViewById(R.id.tv_learning_num).getTop()); // its labels below it, above 'N人学习'
        assertTrue(page.findViewById(R.id.tv_desc).getTop() >= page.findViewById(R.id.tv_learning_num).getBottom()); // its description below 'N人学习', not over it
        ((com.google.android.material.appbar.AppBarLayout) page.findViewById(R.id.appbar_layout)).setExpanded(false, false); // the list scrolled up until the header has gone
        assertTrue(ListenSteps.waitFor(() -> { page.findViewById(R.id.tab_layout).getLocationOnScreen(at); return page.findViewById(R.id.program_detail_title).getVisibility() == View.VISIBLE && at[1] >= page.findViewById(R.id.toolBar).getBottom(); })); // the bar shows its title; the tabs stay whole below it

        List<JsonObject> subs = BackendServer.current().state().user(BackendServer.userNoOf(PHONE)).list("subscriptions");
        subs.clear();
        page.findViewById(R.id.iv_topbar_right).performClick();
        assertTrue(ListenSteps.waitFor(() -> !subs.isEmpty()));
        assertEquals("P10", subs.get(0).get("id").getAsString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.find(page.getWindow().getDecorView(), "The red kite") != null));
        View row = ListenSteps.find(page.getWindow().getDecorView(), "The red kite");
        assertTrue(ListenSteps.shows(page.getWindow().getDecorView(), "01:35 音频·双语")); // its transcript is bilingual
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // on mobile data the page asks first; the user goes on
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
        Intent[] play = new Intent[1];
        assertTrue(ListenSteps.waitFor(() -> (play[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && play[0].hasExtra("INIT_LISTEN")));
        assertEquals(AudioService.class.getName(), play[0].getComponent().getClassName());
        ArrayList<CategoryProgramItemEntity.DatasBean> lessons = play[0].getParcelableArrayListExtra("INIT_LISTEN");
        assertEquals(1, lessons.size());
        assertEquals("morning_001", lessons.get(0).getFilename());
        assertTrue(lessons.get(0).getLrc().endsWith("/files/morning_001.lrc?v=1"));
        assertEquals(ListeningActivity.class.getName(), Host.nextStartedActivity().getComponent().getClassName());

        // the paid lesson, tapped by this non-VIP user, opens the VIP page its route names
        RecyclerView rows = (RecyclerView) row.getParent();
        assertTrue(ListenSteps.waitFor(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the user scrolls down to it
            rows.layout(0, 0, rows.getWidth(), rows.getHeight()); // the frame a device would draw
            return ListenSteps.find(rows, "A walk by the river") != null;
        }));
        View paid = ListenSteps.find(rows, "A walk by the river");
        while (!(paid.getParent() instanceof RecyclerView)) paid = (View) paid.getParent();
        paid.performClick();
        Intent vip = Host.nextStartedActivity();
        assertEquals(FlipWebViewActivity.class.getName(), vip.getComponent().getClassName());
        assertTrue(String.valueOf(vip.getExtras()).contains("/web/#/lanren/vip/purchase"));

        // a lesson's relay route (the routeUrl rows carry) finds it by file name and opens it
        ListenSteps.open("/go/programResource?fileNameStr=morning_001");
        assertEquals(ListeningActivity.class.getName(), Host.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongProgrammesSecondChipListsItsLastLessons() throws Exception {
        // P20 grows to 23 lessons on the server: chips 1-20 and 21-23
        JsonArray lessons = BackendServer.current().state().seedArray("programmes").get(1).getAsJsonObject().getAsJsonArray("items");
        BackendServer.current().state().seedArray("programmes").get(1).getAsJsonObject().add("labelList", JsonParser.parseString("[\"\", \"sea\"]")); // its first label empty
        for (int i = 2; i <= 23; i++) {
            JsonObject lesson = lessons.get(0).getAsJsonObject().deepCopy();
            lesson.addProperty("id", "P20-" + i);
            lesson.addProperty("filename", "news_0" + i);
            lesson.addProperty("title", "News " + i);
            lessons.add(lesson);
        }
        Activity page = ListenSteps.open("/go/programDetail?programNo=P20&type=1");
        View root = page.getWindow().getDecorView();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "Trains get faster")));
        page.findViewById(R.id.ll_head_select).performClick();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.find(root, "21-23") != null));
        View chip = ListenSteps.find(root, "21-23");
        while (!(chip.getParent() instanceof RecyclerView)) chip = (View) chip.getParent();
        chip.performClick();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "News 21") && !ListenSteps.shows(root, "Trains get faster")));
        View sea = page.findViewById(R.id.tv_labe2); // 'sea' stands above 'N人学习', not on it
        assertTrue(ListenSteps.shows(sea, "sea") && sea.getBottom() <= page.findViewById(R.id.tv_learning_num).getTop());
    }

    @Test
    public void aSearchWithAnAmpersandListsTheLessonNamedSo() throws Exception {
        JsonArray lessons = BackendServer.current().state().seedArray("programmes").get(0).getAsJsonObject().getAsJsonArray("items");
        String[] titles = {lessons.get(0).getAsJsonObject().get("title").getAsString(), lessons.get(1).getAsJsonObject().get("title").getAsString()};
        lessons.get(0).getAsJsonObject().addProperty("title", "Tom & Jerry");
        lessons.get(1).getAsJsonObject().addProperty("title", "Tom and the river");
        try {
            Activity page = ListenSteps.open("/go/programDetail?programNo=P10&type=1");
            View root = page.getWindow().getDecorView();
            assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "Tom & Jerry")));
            page.findViewById(R.id.iv_topbar_search).performClick();
            android.widget.EditText search = page.findViewById(R.id.et_program_search);
            search.setText("Tom & Jerry");
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            android.view.ViewGroup pager = page.findViewById(R.id.vp_List);
            assertTrue(ListenSteps.waitFor(() -> { View shown = null; for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
                return shown != null && ListenSteps.find(shown, "Tom & Jerry") != null && ListenSteps.find(shown, "Tom and the river") == null; }));
        } finally {
            lessons.get(0).getAsJsonObject().addProperty("title", titles[0]);
            lessons.get(1).getAsJsonObject().addProperty("title", titles[1]);
        }
    }

    @Test
    public void searchCancelsOnAProgrammePageWithoutTabs() throws Exception {
        // an old route to a programme the server lists no more: its detail answer holds no programme, so no tab is built
        ProgramDetailActivity page = (ProgramDetailActivity) ListenSteps.open("/go/programDetail?programNo=P99&type=1");
        assertTrue(ListenSteps.waitFor(() -> page.getMViewModel().getGetProgramDetail().getValue() != null));
        // the user opens the search and cancels it; there is no tab to filter
        page.findViewById(R.id.iv_topbar_search).performClick();
        page.findViewById(R.id.tv_program_cancel_search).performClick();
        assertTrue(ListenSteps.waitFor(() -> page.findViewById(R.id.cl_program_common_title).getVisibility() == View.VISIBLE));
        assertFalse(page.isFinishing());
    }
}
