package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.db.material.program.IProgramFactory;
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.FileUtil;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job 61: a book whose lesson was downloaded earlier (its rows in the app's material database, as the
 * download page stores them, and its mp3 + lrc in the download folder) shows in the offline center
 * (FlipMine's "/go/offlineCenter"); tapping it lists the downloaded lesson, and tapping the lesson
 * hands it to AudioService to play from the cache and opens the listening page.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCenterActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void downloadedLessonIsListedAndPlaysFromTheCache() throws Exception {
        CategoryProgramContentEntity.DatasBean book = new CategoryProgramContentEntity.DatasBean();
        book.setId("B61");
        book.setPrefix("P61");
        book.setTitle("Kite Stories");
        book.setType(0);
        IProgramContentFactory.getInstance().get().setList(new ArrayList<>(Collections.singletonList(book)));
        CategoryProgramItemEntity.DatasBean lesson = new CategoryProgramItemEntity.DatasBean();
        lesson.setId("L1");
        lesson.setPrefix("P61");
        lesson.setFilename("P61_01");
        lesson.setTitle("The red kite");
        lesson.setMp3("https://cdn.example/P61_01.mp3?v=1");
        lesson.setLrc("https://cdn.example/P61_01.lrc?v=1");
        lesson.setSize(2048);
        IProgramFactory.getInstance().get().setList(new ArrayList<>(Collections.singletonList(lesson)));
        assertTrue(Host.waitFor(() -> IProgramFactory.getInstance().get().getAllList("P61", "").size() == 1
                && IProgramContentFactory.getInstance().get().getSingleEntity("P61") != null));
        File mp3 = new File(FileUtil.Companion.getFormedDownloadPath("P61", "P61_01", lesson.getMp3()));
        mp3.getParentFile().mkdirs();
        Files.write(mp3.toPath(), new byte[4096]);
        Files.write(new File(FileUtil.Companion.getFormedDownloadPath("P61", "P61_01", lesson.getLrc())).toPath(),
                "[00:01.00]The red kite".getBytes());

        RouteFactory.INSTANCE.go("/go/offlineCenter");
        Activity center = ListenSteps.start(Host.nextStartedActivity());
        assertTrue(center instanceof OfflineCenterActivity);
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(center.getWindow().getDecorView(), "Kite Stories")));

        RecyclerView books = center.findViewById(R.id.mSwipeRecyclerView);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a user's pause between taps
        books.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent listIntent = Host.nextStartedActivity();
        assertNotNull(listIntent);
        Activity list = ListenSteps.start(listIntent);
        assertTrue(list instanceof OfflineCourseListActivity);
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(list.getWindow().getDecorView(), "The red kite")));
        assertTrue(ListenSteps.shows(list.getWindow().getDecorView(), "共1个资源"));

        View row = ListenSteps.find(list.getWindow().getDecorView(), "The red kite");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row.performClick();
        Intent[] play = new Intent[1];
        assertTrue(ListenSteps.waitFor(() -> {
            Intent s = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (s != null && s.getIntExtra("COMMOND", 0) != 153) {
                s = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            play[0] = s;
            return s != null;
        }));
        assertEquals(AudioService.class.getName(), play[0].getComponent().getClassName());
        ArrayList<Parcelable> queue = play[0].getParcelableArrayListExtra("INIT_LISTEN");
        assertEquals(1, queue.size());
        assertEquals("P61_01", ((CategoryProgramItemEntity.DatasBean) queue.get(0)).getFilename());
        assertEquals(ListeningActivity.class.getName(), Host.nextStartedActivity().getComponent().getClassName());
    }
}
