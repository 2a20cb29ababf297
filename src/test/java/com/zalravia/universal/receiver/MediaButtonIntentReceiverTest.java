/*
 * Creates two lessons whose audio and lyric files already sit at their download paths, then starts
 * AudioService with both lessons as its play list. It then sends a media-next key to
 * MediaButtonIntentReceiver and captures the service intent the receiver starts. That intent is
 * delivered to the same running service, and the current program must move from the first lesson
 * to the second.
 */
package com.zalravia.universal.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.FileUtil;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/**
 * While two downloaded lessons play in the background (AudioService started with the list
 * as IntentUtilLanren.initAudioIntent starts it), the headset's "next" key reaches the app's media
 * button receiver, which tells the service to go on to the next lesson.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaButtonIntentReceiverTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
    }

    /**
     * Builds a lesson under prefix P70 and writes a 1024-byte mp3 and a one-line lrc at the paths
     * FileUtil.getFormedDownloadPath derives from the prefix, the filename and each URL.
     */
    private static CategoryProgramItemEntity.DatasBean downloaded(String filename, String title) throws Exception {
        CategoryProgramItemEntity.DatasBean lesson = new CategoryProgramItemEntity.DatasBean();
        lesson.setPrefix("P70");
        lesson.setFilename(filename);
        lesson.setTitle(title);
        lesson.setMp3("https://cdn.example/" + filename + ".mp3?v=1");
        lesson.setLrc("https://cdn.example/" + filename + ".lrc?v=1");
        File mp3 = new File(FileUtil.getFormedDownloadPath("P70", filename, lesson.getMp3()));
        // The download folder may not exist yet, so it is created before the first write.
        mp3.getParentFile().mkdirs();
        Files.write(mp3.toPath(), new byte[1024]);
        Files.write(new File(FileUtil.getFormedDownloadPath("P70", filename, lesson.getLrc())).toPath(),
                ("[00:01.00]" + title).getBytes());
        return lesson;
    }

    @Test
    public void headsetNextKeyMovesPlaybackToTheNextLesson() throws Exception {
        ArrayList<CategoryProgramItemEntity.DatasBean> lessons = new ArrayList<>();
        lessons.add(downloaded("P70_01", "Morning"));
        lessons.add(downloaded("P70_02", "Evening"));
        // The extras match the service's play-list start: command 153, PLAY set to true, and the
        // lessons under INIT_LISTEN.
        Intent play = new Intent(RuntimeEnvironment.getApplication(), AudioService.class)
                .putExtra("COMMOND", 153).putExtra("PLAY", true).putParcelableArrayListExtra("INIT_LISTEN", lessons);
        ServiceController<AudioService> service = Robolectric.buildService(AudioService.class, play).create().startCommand(0, 1);
        // Playback begins with the first lesson in the list.
        assertEquals("P70_01", service.get().getCurrProgramItem().getFilename());

        // Clears the services started so far, this one included, so that the next started service
        // read below is the one the receiver starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // A key-down event for KEYCODE_MEDIA_NEXT, with zero down time, zero event time and zero
        // repeat count.
        Intent key = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT, 0));
        new MediaButtonIntentReceiver().onReceive(RuntimeEnvironment.getApplication(), key);
        // The receiver does not change the lesson itself; it starts AudioService with the
        // MEDIA_BUTTON flag set, which the next two checks confirm.
        Intent command = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AudioService.class.getName(), command.getComponent().getClassName());
        assertTrue(command.getBooleanExtra("MEDIA_BUTTON", false));

        // Delivering that intent to the running service as start id 2 is what moves it on to
        // P70_02.
        service.withIntent(command).startCommand(0, 2);
        assertEquals("P70_02", service.get().getCurrProgramItem().getFilename());
    }
}
