package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertNull;

import android.content.Intent;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.universal.R;
import java.net.ServerSocket;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The score page of an old-style lesson. It uploads the stars as it opens; when the user leaves
 * before that upload fails, no retry dialog is put on the closed page.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseScoreActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        ListenSteps.consented();
    }

    @Test
    public void aFailedUploadAfterBackShowsNoDialog() throws Exception {
        ListenSteps.signIn("13900000391");
        // the upload's connection is held until the user has left, then dropped: the upload fails
        ServerSocket held = Host.holdBackendPort();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseScoreActivity.class)
                .putParcelableArrayListExtra(CourseScoreActivity.Key_Entity, new ArrayList<CourseTypeEntity>())
                .putExtra(CourseScoreActivity.Key_Title, "Lesson 1");
        // the page opens and the user taps back before the upload's answer is handled
        ActivityController<CourseScoreActivity> controller = Robolectric.buildActivity(CourseScoreActivity.class, open)
                .create().start().postCreate(null).resume();
        controller.get().findViewById(R.id.rl_back).performClick();
        controller.pause().stop().destroy();
        held.accept().close();
        held.close();

        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
