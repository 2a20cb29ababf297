package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.library_model.lanren_entity.CourseListEntity;
import com.zalravia.universal.R;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy NCE course list (no starter in the code; started here with the intent its
 * screen reads) loads the courses from the legacy course/list endpoint, offers an unbought course
 * as a free trial, and a tap opens that course's detail page. Browsing needs no sign-in; the
 * trial does: the detail page's H5 "免费试学" (its elrivio.tryout(), called here as the page's
 * script would) opens today's lesson with its parts, and the lesson list shows every day.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseListActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
    }

    @Test
    public void listsCoursesAndOpensOne() throws Exception {
        CourseListActivity page = Robolectric.buildActivity(CourseListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recy);
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(list, "Short dialogues for daily life")));
        assertTrue(ListenSteps.shows(list, "免费试学"));

        list.getChildAt(0).findViewById(R.id.ll_total).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        CourseListEntity.DatasBean course = detail.getParcelableExtra(CourseDetailActivity.Key_Entity);
        assertEquals("C100", course.getPrefix());

        ListenSteps.signIn("13900000341");
        CourseDetailActivity detailPage = Robolectric.buildActivity(CourseDetailActivity.class, detail).setup().get();
        WebView web = detailPage.findViewById(R.id.webview);
        String html = new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("Short dialogues for daily life") && html.contains("elrivio.tryout()"));
        Object bridge = shadowOf(web).getJavascriptInterface("elrivio");
        Method tryout = bridge.getClass().getDeclaredMethod("tryout");
        tryout.setAccessible(true);
        tryout.invoke(bridge);
        View root = detailPage.getWindow().getDecorView();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "Warm-up video")));
        assertTrue(ListenSteps.shows(root, "Greetings"));

        detailPage.findViewById(R.id.ll_list).performClick();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "At the cafe")));
    }

    @Test
    public void myCoursesShowOnlyThePrefixesAsked() throws Exception {
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class)
                .putStringArrayListExtra(CourseListActivity.Key_Intent_Prefix, new ArrayList<>(Arrays.asList("C200")));
        CourseListActivity page = Robolectric.buildActivity(CourseListActivity.class, mine).setup().get();
        RecyclerView list = page.findViewById(R.id.recy);
        View root = page.getWindow().getDecorView();
        assertTrue(ListenSteps.shows(root, "我的课程"));
        assertTrue(ListenSteps.waitFor(() -> list.getChildCount() == 1));
        assertTrue(!ListenSteps.shows(list, "Short dialogues for daily life"));
    }
}
