package com.zalravia.universal.ui.fragment.course;

import static org.junit.Assert.assertNull;

import android.os.Bundle;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.ui.activity.CourseScoreExplainActivity;
import java.net.ServerSocket;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The result of an NCE lesson. It uploads the stars as it is shown; when the user confirms (which
 * closes the lesson) before that upload fails, no retry dialog is put on the closed page.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseNceResultFragmentTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        ListenSteps.consented();
    }

    @Test
    public void aFailedUploadAfterConfirmShowsNoDialog() throws Exception {
        ListenSteps.signIn("13900000431");
        // the upload's connection is held until the user has left, then dropped: the upload fails
        ServerSocket held = Host.holdBackendPort();
        Bundle args = new Bundle();
        args.putParcelableArrayList(CourseNceResultFragment.Key_Entity, new ArrayList<CourseTypeEntity>());
        args.putString(CourseNceResultFragment.Key_Prefix_Lesson, "L43");
        args.putString(CourseNceResultFragment.Key_Prefix_Section, "S43");
        CourseNceResultFragment result = new CourseNceResultFragment();
        result.setArguments(args);
        // the result is shown and the user confirms before the upload's answer is handled
        ActivityController<CourseScoreExplainActivity> controller = Robolectric.buildActivity(CourseScoreExplainActivity.class)
                .create().start().postCreate(null).resume();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, result).commitNow();
        result.getView().findViewById(R.id.tv_confirm).performClick();
        controller.pause().stop().destroy();
        held.accept().close();
        held.close();

        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
