package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.universal.service.AudioService;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A radio route loads the podcast's episodes and hands them to AudioService to play. */
@RunWith(RobolectricTestRunner.class)
public class RadioPalyActivityTest {

    @Before
    public void start() throws Exception {
        // the stand-in runs from a seed kept elsewhere (the learner's own): the covers it leaves empty still load
        java.nio.file.Path seed = java.nio.file.Files.createTempDirectory("own-seed").resolve("seed.json");
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/backend-seed/seed.json"), seed);
        System.setProperty("backend.seed", seed.toString());
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
    }

    @Test
    public void radioRouteTellsTheServiceToPlayItsEpisodes() throws Exception {
        // the route as ProgramListChildFragment.changeFMRoute rewrites it: the tapped radio and its neighbours
        Activity page = ListenSteps.open("/go/redioDetail?radioNo=P10&radioNoList=P10,");
        assertTrue(page instanceof RadioPalyActivity);
        Intent[] play = new Intent[1];
        assertTrue(ListenSteps.waitFor(() -> {
            Intent s = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (s != null && s.getIntExtra("COMMOND", 0) != 256) {
                s = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            play[0] = s;
            return s != null;
        }));
        assertEquals(AudioService.class.getName(), play[0].getComponent().getClassName());
        ArrayList<Parcelable> episodes = play[0].getParcelableArrayListExtra("INIT_FM");
        assertNotNull(episodes);
        assertEquals(2, episodes.size());
        assertTrue(ListenSteps.shows(page.getWindow().getDecorView(), "The red kite"));
        // the episode's cover (imgUrl) loads and is blurred into the page's background
        assertTrue(ListenSteps.waitFor(() -> ((android.widget.ImageView) page.findViewById(com.zalravia.universal.R.id.iv_top_bg)).getDrawable() != null));
    }
}
