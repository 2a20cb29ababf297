/*
 * Drives the unit-note flow end to end under Robolectric. openNote builds the part list for one
 * fixed unit, taps its note icon and replays the intent that tap starts. The test then types text,
 * saves it and checks this user's notes list in BackendServer's state. It opens the same unit
 * again to see the text restored, and uses MyNotesActivity to list the note and delete it through
 * edit mode. The user number from the sign-in in start is the key into that backend state, so
 * start must run before each test.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.CampSession;
import com.zalravia.universal.others.flipped.bean.UnitListBean;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A unit note is written from the part list, saved as a file, read back, listed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class UnitNotesActivityTest {

    /**
     * User number returned by CampSession.signIn in start; the test uses it to pick this user's
     * notes out of the backend state.
     */
    private String userNo;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        userNo = CampSession.signIn();
    }

    /**
     * Opens the note page the way a user reaches it rather than building UnitNotesActivity
     * directly. The part list receives a UnitListBean under the shared intent key, its top-bar
     * right icon is touched, and the intent that touch started is checked and replayed. Each call
     * builds fresh activities, so a second call gives an independent note page for the same unit.
     */
    private UnitNotesActivity openNote() throws Exception {
        UnitListBean unit = new UnitListBean();
        // C100-U1 is the unit number the saved note must later carry in unitNo and that
        // MyNotesActivity must list.
        unit.setUnitNo("C100-U1");
        unit.setUnitTitle("Greetings");
        unit.setUnitLevel("A1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AIPartListActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_PARAM(), unit); // as the unit list opens it
        AIPartListActivity parts = Robolectric.buildActivity(AIPartListActivity.class, open).setup().get();
        Host.touch(parts.findViewById(R.id.iv_topbar_right)); // the note icon
        Intent note = Host.nextStartedActivity();
        // Fails here if the icon opened some other page, instead of building the note page from an
        // unrelated intent.
        assertEquals(UnitNotesActivity.class.getName(), note.getComponent().getClassName());
        return Robolectric.buildActivity(UnitNotesActivity.class, note).setup().get();
    }

    @Test
    public void noteIsSavedReadBackListedAndDeleted() throws Exception {
        UnitNotesActivity page = openNote();
        String text = "hello = 你好; how are you = 你好吗";
        ((EditText) page.findViewById(R.id.et_content)).setText(text);
        TextView save = page.findViewById(R.id.tv_topbar_right);
        // The right top-bar text is checked to be the save label before the click, so the click is
        // known to trigger a save.
        assertEquals("保存", save.getText().toString());
        save.performClick();
        // This user's notes list, fetched once and polled by the awaits below, both after the save
        // and after the delete at the end.
        List<JsonObject> notes = BackendServer.current().state().user(userNo).list("notes");
        // Waiting for unitNoteUrl as well as for a single entry means the assertions below run
        // only once the record points at its saved file.
        CampSession.await(() -> notes.size() == 1 && notes.get(0).has("unitNoteUrl"));
        assertEquals("C100-U1", notes.get(0).get("unitNo").getAsString());
        // The text must come back unchanged, Chinese characters included, in unitNoteSummarize.
        assertEquals(text, notes.get(0).get("unitNoteSummarize").getAsString());

        // opened again, the note is fetched from the saved file
        UnitNotesActivity again = openNote();
        // The second page fills its field after loading, so this polls until the EditText holds
        // exactly the saved text.
        CampSession.await(() -> text.equals(((EditText) again.findViewById(R.id.et_content)).getText().toString()));

        // "my notes" lists it; edit, tick and delete removes it on the backend
        MyNotesActivity mine = Robolectric.buildActivity(MyNotesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyNotesActivity.class)).setup().get();
        // The list loads after start, so the count is awaited; exactly one entry also shows that
        // the save created no duplicate.
        CampSession.await(() -> mine.getMAdapter().getData().size() == 1);
        assertEquals("C100-U1", mine.getMAdapter().getData().get(0).getUnitNo());
        mine.findViewById(R.id.tv_edit).performClick();
        // Edit mode adds a checkbox to each row; row 0's checkbox is polled until it exists,
        // because it may not be bound yet right after the edit click.
        CampSession.await(() -> mine.getMAdapter().getViewByPosition(0, R.id.cb_choose) != null);
        mine.getMAdapter().getViewByPosition(0, R.id.cb_choose).performClick();
        mine.findViewById(R.id.tv_delete).performClick();
        // The delete counts as done only when this user's backend list becomes empty, not when the
        // adapter changes.
        CampSession.await(() -> notes.isEmpty());
    }
}
