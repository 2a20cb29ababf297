/*
 * Follows one lesson from download to offline playback. A user made VIP on the backend opens
 * programme P10 and goes to its download page through the top-bar icon, then selects "The red
 * kite" and starts the download. The test waits until the mp3 and lrc exist at the paths FileUtil
 * derives. It then opens the offline centre by route, taps the first programme card and then the
 * lesson row. It expects a started AudioService intent carrying a one-lesson queue, followed by
 * ListeningActivity being started.
 */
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
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.FileUtil;
import java.io.File;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A programme's lesson downloaded on its download page (opened from the programme page; its rows
 * go to the app's material database, its mp3 + lrc from the backend to the download folder) shows in the offline center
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
        // Audio and storage permissions are granted before any page opens, so the download and the
        // offline lists are not stopped waiting on a permission grant.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void downloadedLessonIsListedAndPlaysFromTheCache() throws Exception {
        // a VIP user (the test's own call; batch download is for VIPs) downloads a free lesson of a programme
        ListenSteps.signIn("13900000061");
        // The first sign-in creates the user, so userNoOf can find its number. The backend then
        // marks that user VIP, and signing in again lets the app load the user with VIP status,
        // which batch download needs.
        BackendServer.setVip(BackendServer.userNoOf("13900000061"), true);
        ListenSteps.signIn("13900000061");
        Activity programme = ListenSteps.open("/go/programDetail?programNo=P10&type=1");
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(programme.getWindow().getDecorView(), "Morning Stories")));
        // The top bar's first right icon on the programme page starts the download page, taken
        // from the next started intent.
        programme.findViewById(R.id.iv_topbar_right1).performClick();
        Activity download = ListenSteps.start(Host.nextStartedActivity());
        assertTrue(download instanceof CategoryProgramItemDownloadActivity);
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.find(download.getWindow().getDecorView(), "The red kite") != null));
        // The lesson's size is shown in KB with two decimals, e.g. "760.00KB".
        assertTrue(ListenSteps.shows(download.getWindow().getDecorView(), "760.00KB")); // its size, in KB
        View lesson = ListenSteps.find(download.getWindow().getDecorView(), "The red kite");
        while (!(lesson.getParent() instanceof RecyclerView)) lesson = (View) lesson.getParent();
        lesson.performClick();
        // Tapping the row selects the lesson; this button then downloads the selected lessons.
        download.findViewById(R.id.tv_download).performClick();
        String base = Host.backend().baseUrl();
        // The expected file paths come from the programme number, the file name and the full URL
        // the backend serves, including its ?v=1 query. Both files must exist before the offline
        // centre can list the lesson.
        File mp3 = new File(FileUtil.Companion.getFormedDownloadPath("P10", "morning_001", base + "/web/media/morning_001.mp3?v=1"));
        File lrc = new File(FileUtil.Companion.getFormedDownloadPath("P10", "morning_001", base + "/files/morning_001.lrc?v=1"));
        assertTrue(ListenSteps.waitFor(() -> mp3.isFile() && lrc.isFile()));

        // The offline centre is opened by route, and its intent is built like every other started
        // page here.
        RouteFactory.INSTANCE.go("/go/offlineCenter");
        Activity center = ListenSteps.start(Host.nextStartedActivity());
        assertTrue(center instanceof OfflineCenterActivity);
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(center.getWindow().getDecorView(), "Morning Stories")));

        RecyclerView books = center.findViewById(R.id.mSwipeRecyclerView);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a user's pause between taps
        // Position 0 is the only card, the downloaded programme "Morning Stories".
        books.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent listIntent = Host.nextStartedActivity();
        assertNotNull(listIntent);
        Activity list = ListenSteps.start(listIntent);
        assertTrue(list instanceof OfflineCourseListActivity);
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(list.getWindow().getDecorView(), "The red kite")));
        // The list counts the downloaded lessons: one here.
        assertTrue(ListenSteps.shows(list.getWindow().getDecorView(), "共1个资源"));

        View row = ListenSteps.find(list.getWindow().getDecorView(), "The red kite");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row.performClick();
        // A one-element array lets the polling lambda hand the matching intent out, since a lambda
        // cannot assign a local variable.
        Intent[] play = new Intent[1];
        assertTrue(ListenSteps.waitFor(() -> {
            Intent s = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // Started services are drained one by one. Intents whose COMMOND extra is not 153 are
            // skipped, so only the one carrying that command is kept; the loop ends at null when
            // none is left.
            while (s != null && s.getIntExtra("COMMOND", 0) != 153) {
                s = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            play[0] = s;
            return s != null;
        }));
        assertEquals(AudioService.class.getName(), play[0].getComponent().getClassName());
        // The queue under INIT_LISTEN holds exactly the tapped lesson, identified by its file name
        // morning_001.
        ArrayList<Parcelable> queue = play[0].getParcelableArrayListExtra("INIT_LISTEN");
        assertEquals(1, queue.size());
        assertEquals("morning_001", ((CategoryProgramItemEntity.DatasBean) queue.get(0)).getFilename());
        // Playback is handed to the service first, and then the listening page is started.
        assertEquals(ListeningActivity.class.getName(), Host.nextStartedActivity().getComponent().getClassName());
    }
}
