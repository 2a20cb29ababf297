package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Read after the lesson audio. The page gets the lesson's lines as the listening page sends
 * them; the user records a line, the scoring engine (a host stand-in: silence, score 0) answers and
 * the page shows that score on the line. A non-VIP user finds the lines after the second locked
 * behind the VIP offer. The user signs in through PhoneSession (session stored with DBUtil as the
 * app's login does). Robolectric's media player is told every sound lasts 50 ms.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramReadAfterActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(50, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The intent ListeningActivity builds for its read-after button. */
    private static Intent fromListening() {
        return fromListening(new String[][]{{"The kite flies high.", "风筝飞得很高。"}, {"The river is wide.", "河很宽。"},
                {"Good morning.", "早上好。"}});
    }

    private static Intent fromListening(String[][] text) {
        List<LrcEntity.BaseMessageEntity> lines = new ArrayList<>();
        for (int i = 0; i < text.length; i++) {
            LrcEntity.BaseMessageEntity line = new LrcEntity.BaseMessageEntity();
            line.setEnglish(text[i][0]);
            line.setChinese(text[i][1]);
            line.setTime_start(String.valueOf(i * 2000));
            line.setTime_end(String.valueOf(i * 2000 + 1900));
            lines.add(line);
        }
        LrcEntity lrc = new LrcEntity();
        lrc.setList_message(lines);
        return new Intent(RuntimeEnvironment.getApplication(), ProgramReadAfterActivity.class)
                .putExtra("position", 0)
                .putExtra("url", Host.backend().baseUrl() + "/files/none.mp3")
                .putExtra("params", lrc)
                .putExtra("filename", "F27");
    }

    @Test
    public void aLessonWithoutLinesOpensEmpty() throws Exception {
        PhoneSession.signIn("13900000272");
        LrcEntity none = new LrcEntity();
        none.setList_message(new ArrayList<>()); // a lesson with no lines
        Intent intent = fromListening().putExtra("params", none);
        // an exception thrown on the main thread and not caught there ends the app's process
        Throwable[] crash = new Throwable[1];
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        ProgramReadAfterActivity page;
        try {
            page = Robolectric.buildActivity(ProgramReadAfterActivity.class, intent).setup().get();
            run(300);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        assertNull(crash[0]);
        RecyclerView list = page.findViewById(R.id.rcvList);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    private static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void recordsALineThenMeetsTheVipOfferOnTheThirdLine() throws Exception {
        PhoneSession.signIn("13900000271"); // a user without VIP
        ProgramReadAfterActivity page = Robolectric.buildActivity(ProgramReadAfterActivity.class, fromListening()).setup().get();
        RecyclerView list = page.findViewById(R.id.rcvList);
        assertTrue(ListenSteps.waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0));
        run(200);

        list.getChildAt(0).findViewById(R.id.iv_dub).performClick();
        run(200); // the start cue plays, then the engine starts recording
        list.getChildAt(0).findViewById(R.id.iv_dub_gif).performClick();
        run(200);
        assertTrue(ListenSteps.waitFor(() -> {
            TextView score = list.getChildAt(0).findViewById(R.id.tv_result_source);
            return score != null && score.isShown() && "0".contentEquals(score.getText());
        }));

        // a non-VIP user finds the lines after the second locked behind the VIP offer
        run(1100); // past the double-tap guard
        list.scrollToPosition(2);
        assertTrue(ListenSteps.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        View go = Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去开通");
        go.performClick();
        Intent web = Host.nextStartedActivity();
        assertTrue(String.valueOf(web.getExtras()).contains("lanren_app_vip_media_record"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aScoredLineColoursEachOfItsWordsEvenWithADoubleSpace() throws Exception {
        PhoneSession.signIn("13900000272");
        ProgramReadAfterActivity page = Robolectric.buildActivity(ProgramReadAfterActivity.class,
                fromListening(new String[][]{{"Look, the kite  and the bird.", "看，风筝和鸟。"}, {"Good morning.", "早上好。"}}))
                .setup().get();
        RecyclerView list = page.findViewById(R.id.rcvList);
        assertTrue(ListenSteps.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0));
        run(200);

        list.getChildAt(0).findViewById(R.id.iv_dub).performClick();
        run(200);
        list.getChildAt(0).findViewById(R.id.iv_dub_gif).performClick();
        run(200);
        assertTrue(ListenSteps.waitFor(() -> {
            TextView score = list.getChildAt(0).findViewById(R.id.tv_result_source);
            return score != null && score.isShown() && "0".contentEquals(score.getText());
        }));

        // the engine scores every word 0, so every word of the line turns red
        int red = ContextCompat.getColor(page, R.color.base_text_color_red);
        List<TextView> words = (List<TextView>) list.getChildAt(0).findViewById(R.id.tf_english).getTag();
        assertEquals(7, words.size()); // "Look,", "the", "kite", "", "and", "the", "bird."
        for (TextView word : words) {
            if (word.getText().length() > 0) assertEquals("colour of " + word.getText(), red, word.getCurrentTextColor());
        }
    }
}
