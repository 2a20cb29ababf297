/*
 * Opens the completion card for a task, waits until the card is drawn into a bitmap, then checks
 * the course title and the progress text. A tap on the timeline button must leave exactly one
 * share record in the backend for the signed-in user, with the term taken from the task id.
 * Closing the card must open the same task's Q&A list.
 */
package com.zalravia.universal.others.flipped.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.CampSession;
import com.zalravia.universal.others.flipped.mvp.view.activity.SysQuestionListActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The completion card shows the learner's progress in the term, and sharing it to the
 * WeChat timeline (the WeChat SDK with no WeChat app: the host's part) reports the share.
 */
@RunWith(RobolectricTestRunner.class)
public class SysShareShowActivityTest {

    /**
     * Set by the camp sign-in and used to read this user's share records from the backend.
     */
    private String userNo;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        userNo = CampSession.signIn();
    }

    @Test
    public void cardShowsProgressAndTimelineShareIsReported() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SysShareShowActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_SYS_TASKID(), "C100-U1"); // as the last lesson step opens it
        SysShareShowActivity card = Robolectric.buildActivity(SysShareShowActivity.class, open).setup().get();
        // The card's texts are read only after the bitmap exists, which shows that the page's data
        // has arrived.
        CampSession.await(() -> card.getShareBitmap() != null);
        assertEquals("Everyday Talk", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        // The progress text for this newly signed-in user reads "0/2".
        assertEquals("0/2", ((TextView) card.findViewById(R.id.tv_desc)).getText().toString());

        card.findViewById(R.id.iv_white_circle).performClick(); // share to the timeline
        // The list is fetched once before the wait, and the wait then polls the size of that same
        // list object.
        List<JsonObject> shares = BackendServer.current().state().user(userNo).list("shares");
        CampSession.await(() -> shares.size() == 1);
        // The share records the term "C100" for the task "C100-U1".
        assertEquals("C100", shares.get(0).get("termId").getAsString());

        card.findViewById(R.id.iv_close).performClick();
        // Closing the card starts the Q&A list for the same task id.
        Intent next = Host.nextStartedActivity();
        assertEquals(SysQuestionListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C100-U1", next.getStringExtra(IntentConfigKt.getINTENTKEY_SYS_TASKID()));
    }
}
