package com.zalravia.universal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        PhoneSession.signIn("13800138530");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListeningNoteFragment note = new ListeningNoteFragment();
        note.show(host.getSupportFragmentManager(), "ListeningNoteFragment");
        shadowOf(Looper.getMainLooper()).idle();
        note.setWordNote(false, "kite");
        TextView state = note.requireView().findViewById(R.id.tv_note);
        PhoneSession.waitFor(() -> "n. a light frame covered with cloth, flown in the wind".contentEquals(
                note.requireView().<TextView>findViewById(R.id.fragment_intensive_type_input_tv_translate).getText()));
        assertEquals("收藏", state.getText().toString());

        note.requireView().findViewById(R.id.rl_note).performClick();
        PhoneSession.waitFor(() -> "已收藏".contentEquals(state.getText()));
        assertEquals(1, wordsInBook());

        note.requireView().findViewById(R.id.rl_note).performClick();
        PhoneSession.waitFor(() -> "收藏".contentEquals(state.getText()));
        assertEquals("收藏", state.getText().toString());
        assertEquals(0, wordsInBook());
    }

    private static int wordsInBook() throws Exception {
        return PhoneSession.post("flipped/fz/word/book/queryVersion", new JsonObject()).get("wordNum").getAsInt();
    }
}
