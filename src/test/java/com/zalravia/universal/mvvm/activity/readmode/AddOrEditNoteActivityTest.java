/*
 * Drives the note editor against the local backend. A signed-in user saves a note for a marked
 * sentence, and the backend's readNotes list gains one entry. The notes list page then shows it,
 * and tapping the row yields an edit intent. Fed back into the same editor, that intent rewrites
 * the single entry. A second test taps done with an empty text box and checks that the page stays
 * open and nothing reaches the backend.
 */
package com.zalravia.universal.mvvm.activity.readmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.library_model.readmode.AddNoteRequestBean;
import com.zalravia.universal.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A sentence marked in the reading mode is saved as a note (AddOrEditNoteActivity, started
 * as its startIntent does), the notes page lists it, and a tap on the note opens it for editing.
 * The user signs in through PhoneSession (phone sign-in, session stored with DBUtil as the app's
 * login does).
 */
@RunWith(RobolectricTestRunner.class)
public class AddOrEditNoteActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    /**
     * Builds the intent the editor is opened with: the bean goes under info, and the isEdit flag
     * chooses between adding and editing.
     */
    private static Intent noteIntent(AddNoteRequestBean bean, boolean edit) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddOrEditNoteActivity.class);
        intent.putExtra("info", bean);
        intent.putExtra("isEdit", edit);
        return intent;
    }

    @Test
    public void addsANoteListsItAndEditsIt() throws Exception {
        String userNo = PhoneSession.signIn("13900000321");
        // The list is fetched once, before any save, and is only read afterwards. The size and
        // field checks below rely on it reflecting the later saves.
        List<JsonObject> notes = Host.backend().state().user(userNo).list("readNotes");
        AddNoteRequestBean bean = new AddNoteRequestBean();
        bean.setTagWords("The kite flies high");
        bean.setFileName("F32");
        bean.setFileTitle("Kites");

        AddOrEditNoteActivity add = Robolectric.buildActivity(AddOrEditNoteActivity.class, noteIntent(bean, false)).setup().get();
        ((EditText) add.findViewById(R.id.addNoteEdit)).setText("high means far up");
        add.findViewById(R.id.addNoteDone).performClick();
        // Waiting for the page to finish before reading the store means the save request has
        // returned. The result code then confirms the page ended with RESULT_OK.
        assertTrue(ListenSteps.waitFor(add::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(1, notes.size());
        assertEquals("high means far up", notes.get(0).get("noteDetail").getAsString());
        assertEquals("F32", notes.get(0).get("fileName").getAsString());

        AllNoteActivity all = Robolectric.buildActivity(AllNoteActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.allNoteRecyclerView);
        // The notes list fills after a backend reply, so the test waits until a row shows the
        // saved text before tapping it.
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(list, "high means far up")));
        list.findViewById(R.id.item_all_note_view).performClick();
        Intent editIntent = shadowOf(all).getNextStartedActivity();
        // Tapping the row starts the editor again with isEdit set to true, not as a fresh add.
        assertTrue(editIntent.getBooleanExtra("isEdit", false));

        AddOrEditNoteActivity edit = Robolectric.buildActivity(AddOrEditNoteActivity.class, editIntent).setup().get();
        ((EditText) edit.findViewById(R.id.addNoteEdit)).setText("high: far above the ground");
        edit.findViewById(R.id.addNoteDone).performClick();
        assertTrue(ListenSteps.waitFor(edit::isFinishing));
        // There is still exactly one entry after editing, so the edit replaced the note instead of
        // adding another.
        assertEquals(1, notes.size());
        assertEquals("high: far above the ground", notes.get(0).get("noteDetail").getAsString());
    }

    @Test
    public void anEmptyNoteIsNotSent() throws Exception {
        String userNo = PhoneSession.signIn("13900000322");
        AddNoteRequestBean bean = new AddNoteRequestBean();
        bean.setTagWords("kite");
        AddOrEditNoteActivity add = Robolectric.buildActivity(AddOrEditNoteActivity.class, noteIntent(bean, false)).setup().get();
        add.findViewById(R.id.addNoteDone).performClick();
        // Here the page must stay open, so there is no condition to wait for. A short sleep plus
        // one looper pass gives any request the page might send time to land before the checks.
        Thread.sleep(300);
        ListenSteps.waitFor(() -> true);
        assertTrue(!add.isFinishing());
        assertTrue(Host.backend().state().user(userNo).list("readNotes").isEmpty());
    }
}
