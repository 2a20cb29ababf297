package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lesson's knowledge centre (opened from the listening page with the lesson's file name,
 * as KnowledgeCenterActivity.startIntent does) lists the sentences the user collected in that lesson
 * and the notes written on it. The user signs in through PhoneSession (session stored with DBUtil
 * as the app's login does); the sentence and note were saved before, as the lesson page does.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeCenterActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    private static Intent forLesson(String fileName) {
        return new Intent(RuntimeEnvironment.getApplication(), KnowledgeCenterActivity.class).putExtra("fileName", fileName);
    }

    @Test
    public void listsTheLessonsSentencesAndNotes() throws Exception {
        PhoneSession.signIn("13900000311");
        JsonObject sentence = new JsonObject();
        sentence.addProperty("filename", "F31");
        sentence.addProperty("srtIndex", 2);
        sentence.addProperty("word", "The kite flies high.");
        sentence.addProperty("sentenceMemo", "风筝飞得很高。");
        PhoneSession.post("flipped/user/sentence/add", sentence);
        JsonObject note = new JsonObject();
        note.addProperty("fileName", "F31");
        note.addProperty("tagWords", "kite");
        note.addProperty("noteDetail", "a toy flown in the wind");
        PhoneSession.post("flipped/user/note/add", note);

        KnowledgeCenterActivity page = Robolectric.buildActivity(KnowledgeCenterActivity.class, forLesson("F31")).setup().get();
        android.view.View root = page.getWindow().getDecorView();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "The kite flies high.")));

        ((androidx.viewpager2.widget.ViewPager2) page.findViewById(com.zalravia.universal.R.id.knowledgeCenterViewPager)).setCurrentItem(1, false);
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "a toy flown in the wind")));

        // the sentence book lists the sentences of every lesson (it refreshes 800 ms after it opens)
        SentenceListActivity book = Robolectric.buildActivity(SentenceListActivity.class).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(book.getWindow().getDecorView(), "The kite flies high.")));
    }

    @Test
    public void anotherLessonShowsNoSentences() throws Exception {
        PhoneSession.signIn("13900000312");
        JsonObject sentence = new JsonObject();
        sentence.addProperty("filename", "F31");
        sentence.addProperty("word", "Only in lesson F31.");
        PhoneSession.post("flipped/user/sentence/add", sentence);

        KnowledgeCenterActivity page = Robolectric.buildActivity(KnowledgeCenterActivity.class, forLesson("F99")).setup().get();
        android.view.View root = page.getWindow().getDecorView();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "暂无更多内容")));
        assertTrue(!ListenSteps.shows(root, "Only in lesson F31."));
    }
}
