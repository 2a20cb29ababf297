package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.universal.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The video study page shows the video labels; a video group's route (/go/videoNext) opens the video page; the user answers, the answer
 * reaches the server, the remaining free plays show, and "next" goes on to the prefetched video.
 * Without plays left a non-VIP user meets the VIP dialog. The user signs in through PhoneSession
 * (session stored with DBUtil as the app's login does). The video itself does not play here (no
 * decoder under Robolectric), so the page is acted on before its first playthrough ends.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoLearningActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // activities of the other test in this JVM would otherwise be the context routes start from
        com.zalravia.common.util.ActivityUtil.INSTANCE.finishAllActivity();
    }

    @Test
    public void answersAVideoAndGoesToTheNext() throws Exception {
        String userNo = PhoneSession.signIn("13900000331");
        // the video study page (/go/videoStudy) shows the video labels as its tabs
        android.app.Activity study = ListenSteps.open("/go/videoStudy");
        assertTrue(study instanceof VideoStudyActivity);
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(study.getWindow().getDecorView(), "Daily life")));
        assertTrue(ListenSteps.shows(study.getWindow().getDecorView(), "Work"));

        VideoLearningActivity page = (VideoLearningActivity) ListenSteps.open("/go/videoNext");
        TextView count = page.findViewById(R.id.tv_video_study_count);
        // The first video is on screen and the next one prefetched: 3 free plays a day, 2 used.
        List<JsonObject> seen = Host.backend().state().user(userNo).list("videosSeen");
        assertTrue(ListenSteps.waitFor(() -> "V1".equals(page.getVid()) && seen.size() == 2));
        assertEquals("2", count.getText().toString());
        // the two choices read as written: the right one and another
        assertTrue(ListenSteps.shows(page.getWindow().getDecorView(), "Coffee"));
        assertTrue(ListenSteps.shows(page.getWindow().getDecorView(), "Tea"));
        // the question's words are spaced apart on their line
        android.view.ViewGroup question = page.findViewById(R.id.tf_subtitle);
        assertTrue(question.getChildAt(1).getLeft() > question.getChildAt(0).getRight());

        page.findViewById(R.id.rl_video_study_answer_a).performClick();
        List<JsonObject> answers = Host.backend().state().user(userNo).list("videoAnswers");
        assertTrue(ListenSteps.waitFor(() -> answers.size() == 1 && "1".contentEquals(count.getText())));
        assertEquals("V1", answers.get(0).get("videoNo").getAsString());

        page.findViewById(R.id.iv_video_study_next).performClick();
        Intent next = Host.nextStartedActivity();
        assertEquals(VideoLearningActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("videoInfo").contains("\"vid\":\"V2\""));
        assertTrue(page.isFinishing());

        // a group tapped on the study page opens on that group's first clip (not the next clip unseen, V3)
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.find(study.getWindow().getDecorView(), "Daily life G1") != null));
        View group = ListenSteps.find(study.getWindow().getDecorView(), "Daily life G1");
        while (!group.hasOnClickListeners()) group = (View) group.getParent();
        group.performClick();
        VideoLearningActivity daily = (VideoLearningActivity) ListenSteps.start(Host.nextStartedActivity());
        assertTrue(ListenSteps.waitFor(() -> "V1".equals(daily.getVid())));
    }

    @Test
    public void noPlaysLeftOffersVipToANonVipUserOnly() throws Exception {
        String userNo = PhoneSession.signIn("13900000332");
        for (int i = 0; i < 3; i++) PhoneSession.post("flipped/one/video/next", new JsonObject());

        ListenSteps.open("/go/videoNext");
        assertTrue(ListenSteps.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通会员") != null));
        Dialog vip = ShadowDialog.getLatestDialog();
        Host.withText(vip.getWindow().getDecorView(), "开通").performClick();
        Intent web = Host.nextStartedActivity();
        assertNotNull(web);
        assertTrue(String.valueOf(web.getExtras()).contains("lanren_app_vip_video_study"));

        BackendServer.setVip(userNo, true);
        VideoLearningActivity page = (VideoLearningActivity) ListenSteps.open("/go/videoNext");
        assertTrue(ListenSteps.waitFor(() -> page.getVid() != null && !page.getVid().isEmpty()));
    }
}
