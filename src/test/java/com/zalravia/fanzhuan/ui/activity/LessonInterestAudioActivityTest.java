/*
 * Each test starts the backend and routes, makes every media source play for 50 ms and signs a
 * learner in. It then opens the interest lesson "P10-1" through RouteFactory and builds the
 * captured intent with Robolectric. The first test checks the route's target and unit extra, the
 * polled title and the count of subtitle lines. The other tests check that the shared AudioPlayer
 * reaches COMPLETED. In the last test a subtitle file with no timed line is already on disk, and
 * playback must complete without the page closing.
 */
package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbefen.elrivio.Host;
import com.zalravia.common.audio.AudioPlayer;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.common.util.LrcUtils;
import com.zalravia.fanzhuan.FlipTestHost;
import com.zalravia.fanzhuan.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * An interest lesson opened by its route loads the lesson, its subtitle lines and its
 * title. Signed in through FlipTestHost (the stand-in's code, stored by the app's UserDateUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class LessonInterestAudioActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // The device's media host: any audio source the player is given plays (50 ms here).
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(50, 0));
        FlipTestHost.signIn("13900000046");
    }

    @Test
    public void lessonShowsItsTitleAndSubtitleLines() throws Exception {
        // The route only records the intent; Host.nextStartedActivity() returns it for the checks
        // and for building the page.
        RouteFactory.goLessonInterest(false, "P10-1");
        Intent route = Host.nextStartedActivity();
        assertEquals(LessonInterestAudioActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("P10-1", route.getStringExtra("unitNo"));

        LessonInterestAudioActivity page = Robolectric.buildActivity(LessonInterestAudioActivity.class, route).setup().get();
        TextView title = page.findViewById(R.id.tv_title);
        // Polled because the title arrives from the server after the page opens.
        assertTrue(FlipTestHost.until(() -> "Unit 1: The red kite".contentEquals(title.getText())));
        RecyclerView lines = page.findViewById(R.id.recyclerView);
        // Read without polling, once the title has arrived; the lesson's subtitle has two lines.
        assertEquals(2, lines.getAdapter().getItemCount());
    }

    @Test
    public void openedLessonPlaysItsAudioThrough() throws Exception {
        RouteFactory.goLessonInterest(false, "P10-1");
        Robolectric.buildActivity(LessonInterestAudioActivity.class, Host.nextStartedActivity()).setup();
        // AudioPlayer is a shared instance, so its status shows whether the lesson's 50 ms audio
        // played through.
        assertTrue(FlipTestHost.until(() -> AudioPlayer.getInstance().getAudioStatus() == AudioPlayer.AudioStatus.COMPLETED));
    }

    @Test
    public void lessonWhoseSubtitleHasNoLinesPlaysThrough() throws Exception {
        // the lesson's subtitle file is already on the device and holds no timed line
        File lrc = new File(LrcUtils.getDownLoadFilePath("P10-1", true));
        lrc.getParentFile().mkdirs();
        // A file holding only a newline is a subtitle with no timed line, written at the path
        // LrcUtils gives for this unit.
        Files.write(lrc.toPath(), "\n".getBytes());
        try {
            RouteFactory.goLessonInterest(false, "P10-1");
            LessonInterestAudioActivity page = Robolectric.buildActivity(LessonInterestAudioActivity.class, Host.nextStartedActivity()).setup().get();
            // One second of looper time is far longer than the 50 ms audio, so playback can reach
            // its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the user listens to the end
            assertEquals(AudioPlayer.AudioStatus.COMPLETED, AudioPlayer.getInstance().getAudioStatus());
            // The empty subtitle must not close the page.
            assertFalse(page.isFinishing());
        } finally {
            // Deleted in finally, so later tests do not find this file on disk.
            lrc.delete();
        }
    }
}
