/*
 * Tests the word-note bottom sheet shown under a transcript. Each test signs a fresh phone user
 * in, shows the sheet over a plain FragmentActivity and looks up "kite" through kiteShownTo;
 * lookUp then selects further words and waits until the translation text matches. The tests cover
 * collecting and uncollecting through the note button, checked against the backend's word count,
 * the details dialog following the current selection after a lookup with no definition, the note
 * button staying enabled after such a lookup, and the sheet showing again after it was closed.
 */
package com.zalravia.universal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.R;
import com.zalravia.universal.dialog.WordDetailsDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The word note under a transcript. Its note button collects the word into the user's word book,
 * and a second tap takes it out again.
 */
@RunWith(RobolectricTestRunner.class)
public class ListeningNoteFragmentTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
    }

    @Test
    public void aSecondTapTakesTheWordOutOfTheWordBook() throws Exception {
        ListeningNoteFragment note = kiteShownTo("13800138530");
        TextView state = note.requireView().findViewById(R.id.tv_note);
        // A word not yet in the book starts with the "收藏" label.
        assertEquals("收藏", state.getText().toString());

        note.requireView().findViewById(R.id.rl_note).performClick();
        // The label changes only after the backend answers, so the test waits for it before
        // reading the count.
        PhoneSession.waitFor(() -> "已收藏".contentEquals(state.getText()));
        assertEquals(1, wordsInBook());

        note.requireView().findViewById(R.id.rl_note).performClick();
        PhoneSession.waitFor(() -> "收藏".contentEquals(state.getText()));
        assertEquals("收藏", state.getText().toString());
        assertEquals(0, wordsInBook());
    }

    @Test
    public void detailsAfterAWordNotFoundAreForTheShownSelectionNotTheWordBefore() throws Exception {
        ListeningNoteFragment note = kiteShownTo("13800138531");
        // The lookup of "lantern" is expected to show NOT_FOUND, leaving "kite" as the last word
        // that had a translation.
        lookUp(note, "lantern", NOT_FOUND);
        note.requireView().findViewById(R.id.rl_detail).performClick();
        // The dialog must name "lantern", the shown selection, not "kite" from the earlier
        // successful lookup.
        assertEquals("lantern", ((WordDetailsDialog) ShadowDialog.getLatestDialog()).getWord());
    }

    @Test
    public void aCollectedWordShownAfterAWordNotFoundCanBeTakenOut() throws Exception {
        ListeningNoteFragment note = kiteShownTo("13800138532");
        note.requireView().findViewById(R.id.rl_note).performClick();
        PhoneSession.waitFor(() -> "已收藏".contentEquals(note.requireView().<TextView>findViewById(R.id.tv_note).getText()));
        lookUp(note, "lantern", NOT_FOUND);
        lookUp(note, "kite", KITE);
        // After the failed lookup, the collected "kite" is shown again and its note button must
        // still be enabled so it can be taken out.
        assertTrue(note.requireView().findViewById(R.id.rl_note).isEnabled());
    }

    @Test
    public void aWordChosenAfterCloseShowsTheNoteAgain() throws Exception {
        ListeningNoteFragment note = kiteShownTo("13800138533");
        note.requireView().findViewById(R.id.rl_close).performClick();
        // Idling runs the close's work before the sheet is asked to show again.
        shadowOf(Looper.getMainLooper()).idle();
        note.setWordNote(false, "lantern");
        note.showFragmentWord();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(note.isHidden());
    }

    /**
     * These texts must match the note's translation view exactly, since lookUp compares them with
     * contentEquals.
     */
    private static final String KITE = "n. a light frame covered with cloth, flown in the wind";
    private static final String NOT_FOUND = "未查询到释义";

    /** Signs the phone in and shows the note, as a bottom sheet over a plain activity, for the selection "kite". */
    private static ListeningNoteFragment kiteShownTo(String phone) throws Exception {
        PhoneSession.signIn(phone);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListeningNoteFragment note = new ListeningNoteFragment();
        note.show(host.getSupportFragmentManager(), "ListeningNoteFragment");
        // show commits its transaction asynchronously; idling the main looper runs it so
        // requireView works in lookUp.
        shadowOf(Looper.getMainLooper()).idle();
        lookUp(note, "kite", KITE);
        return note;
    }

    /** Selects the word and waits until the note shows this translation. */
    private static void lookUp(ListeningNoteFragment note, String word, String translation) throws Exception {
        note.setWordNote(false, word);
        // Waits through PhoneSession.waitFor until the translation view holds the expected text.
        PhoneSession.waitFor(() -> translation.contentEquals(
                note.requireView().<TextView>findViewById(R.id.fragment_intensive_type_input_tv_translate).getText()));
    }

    private static int wordsInBook() throws Exception {
        // wordNum from queryVersion is read as the backend's count of words in the signed-in
        // user's book.
        return PhoneSession.post("flipped/fz/word/book/queryVersion", new JsonObject()).get("wordNum").getAsInt();
    }
}
