/*
 * Hosts the programme item list for programme P10 inside a plain settings activity and checks how
 * a row reflects download state. One test downloads an item's subtitle and audio through
 * LanrenDownloadUtil, counting finished DownloadEvents on RxBus, and then expects the row's
 * downloaded label to be visible. The other posts a single in-progress event and expects the
 * progress layer to have width while the label stays hidden. Both rely on the setup granting
 * storage and audio permissions before the list or any download runs.
 */
package com.zalravia.universal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.DownloadEvent;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.ui.activity.SettingActivity;
import com.zalravia.universal.utils.LanrenDownloadUtil;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Subscription;

/**
 * A programme's item list. Once an item's subtitle and audio are both downloaded, its row shows
 * the downloaded label.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryProgramItemFragmentTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
        // Robolectric denies runtime permissions unless they are granted, so the storage and audio
        // permissions are granted to the application up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The list of programme P10, shown once its first item is. */
    private static SettingActivity listOfP10() throws Exception {
        // any page of the app can hold the list; the settings page is a plain one
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CategoryProgramItemFragment items = new CategoryProgramItemFragment();
        Bundle args = new Bundle();
        // The prefix argument picks which programme's items the fragment loads; P10's list holds
        // "The red kite".
        args.putString(CategoryProgramItemFragment.Key_Intent_Prefix, "P10");
        items.setArguments(args);
        // commitNow attaches the fragment synchronously, so its view exists before the wait below
        // looks for the item.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, items).commitNow();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.find(host.getWindow().getDecorView(), "The red kite") != null));
        return host;
    }

    @Test
    public void aDownloadedItemShowsTheDownloadedLabel() throws Exception {
        SettingActivity host = listOfP10();
        View root = host.getWindow().getDecorView();

        // the item is downloaded as the download page does it: subtitle and audio, each reporting when done
        AtomicInteger done = new AtomicInteger();
        // The subscription is made before the download starts so no completion event is missed;
        // status 3 counts as done, and the subtitle and audio each give one.
        Subscription doneEvents = RxBus.getInstance().toObservable(DownloadEvent.class)
                .subscribe(event -> { if (event.getStatus() == 3) done.incrementAndGet(); });
        String base = Host.backend().baseUrl();
        CategoryProgramItemEntity.DatasBean item = new CategoryProgramItemEntity.DatasBean();
        item.setPrefix("P10");
        item.setFilename("morning_001");
        item.setMp3(base + "/web/media/morning_001.mp3?v=1");
        item.setLrc(base + "/files/morning_001.lrc?v=1");
        LanrenDownloadUtil.getInstance().downloadProgramItem(host, item);
        // Both parts must report done before the row is checked, since the label depends on
        // subtitle and audio together.
        assertTrue(ListenSteps.waitFor(() -> done.get() == 2));
        // Ending the subscription keeps later events on the shared bus from being counted.
        doneEvents.unsubscribe();
        // Running the main looper's queued work lets the list apply the events before the row is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        View row = ListenSteps.find(root, "The red kite");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_has_download).getVisibility());
    }

    @Test
    public void aRunningDownloadShowsItsProgress() throws Exception {
        SettingActivity host = listOfP10();
        View root = host.getWindow().getDecorView();

        // the audio download reports half done, as LanrenDownloadUtil does while it loads
        CategoryProgramItemEntity.DatasBean item = new CategoryProgramItemEntity.DatasBean();
        item.setPrefix("P10");
        item.setFilename("morning_001");
        // Only an event is posted, with status 2, the audio type and 50 as the progress value; no
        // file is fetched.
        RxBus.getInstance().postEvent(new DownloadEvent(2, item, LanrenDownloadUtil.Type_Mp3, 50));
        shadowOf(Looper.getMainLooper()).idle();

        View row = ListenSteps.find(root, "The red kite");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertNotEquals(View.VISIBLE, row.findViewById(R.id.tv_has_download).getVisibility());
        // A width above zero is all that is checked of the progress layer for the half-done value.
        assertTrue(row.findViewById(R.id.rl_progress).getLayoutParams().width > 0);
    }
}
