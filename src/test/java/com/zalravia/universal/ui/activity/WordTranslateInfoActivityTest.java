package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A word tapped in the word book or search opens /go/wordTranslateInfo?words=..., which looks
 * the word up and shows it (phonetic and meanings); the collect star adds it to the user's word book. The user signs in
 * through PhoneSession (the phone sign-in; the session stored with DBUtil as the app's login does,
 * whose token HttpRequestUtil sends).
 */
@RunWith(RobolectricTestRunner.class)
public class WordTranslateInfoActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
    }

    @Test
    public void looksTheWordUpAndCollectsIt() throws Exception {
        String userNo = PhoneSession.signIn("13900000291");
        Activity page = ListenSteps.open("/go/wordTranslateInfo?words=kite");
        assertTrue(ListenSteps.waitFor(() -> page.findViewById(R.id.wordTranslateName) != null
                && "kite".contentEquals(((TextView) page.findViewById(R.id.wordTranslateName)).getText())));
        assertEquals("/kait/", ((TextView) page.findViewById(R.id.wordTranslateUSPronounce)).getText().toString());
        assertTrue(page.findViewById(R.id.wordTranslateUs).isShown()); // the phonetic's row, which plays the word
        assertEquals("n.a light frame covered with cloth, flown in the wind",
                ((TextView) page.findViewById(R.id.wordTranslateDesc)).getText().toString());

        page.findViewById(R.id.wordTranslateCollect).performClick();
        List<JsonObject> book = Host.backend().state().user(userNo).list("wordBook");
        assertTrue(ListenSteps.waitFor(() -> !book.isEmpty()));
        assertEquals("kite", book.get(0).get("word").getAsString());
    }

    @Test
    public void aCollectedWordIsTakenOutOfTheBookByTheSameStar() throws Exception {
        String userNo = PhoneSession.signIn("13900000292");
        JsonObject river = new JsonObject();
        river.addProperty("word", "river");
        PhoneSession.post("flipped/fz/word/book/collectWord/V2", river);
        List<JsonObject> book = Host.backend().state().user(userNo).list("wordBook");
        assertEquals(1, book.size());

        Activity page = ListenSteps.open("/go/wordTranslateInfo?words=river");
        assertTrue(ListenSteps.waitFor(() -> page.findViewById(R.id.wordTranslateName) != null
                && "river".contentEquals(((TextView) page.findViewById(R.id.wordTranslateName)).getText())));
        page.findViewById(R.id.wordTranslateCollect).performClick();
        assertTrue(ListenSteps.waitFor(book::isEmpty));
    }
}
