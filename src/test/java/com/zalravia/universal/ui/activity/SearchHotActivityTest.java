/*
 * Drives the hot-search page under Robolectric against the test backend and checks both ways it
 * starts a search: tapping a hot term's row and pressing the keyboard's search action. Each test
 * asserts that SearchNewActivity is started with the search text in its "params" extra; the first
 * also opens that intent and waits for a programme item to appear in the results. The setup runs
 * before each test so the backend and routes exist before the page asks for its hot list.
 */
package com.zalravia.universal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.universal.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The hot list comes from the server; tapping a hot term searches it and lists the programme's items. */
@RunWith(RobolectricTestRunner.class)
public class SearchHotActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
    }

    @Test
    public void hotTermSearchesAndListsResults() throws Exception {
        Activity hot = Robolectric.buildActivity(SearchHotActivity.class).setup().get();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.find(hot.getWindow().getDecorView(), "News in Slow English") != null));

        View row = ListenSteps.find(hot.getWindow().getDecorView(), "News in Slow English");
        // The found view is the text inside a row; the loop climbs parents until the one whose
        // parent is the RecyclerView, so the click goes to the row view the list holds rather than
        // to the inner text.
        ViewParent p = row.getParent();
        while (!(p.getParent() instanceof RecyclerView)) p = p.getParent();
        ((View) p).performClick();
        // Robolectric's getNextStartedActivity removes the intent from the shadow's queue, so it
        // can be read only once.
        Intent next = Shadows.shadowOf(hot).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SearchNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("News in Slow English", next.getStringExtra("params"));

        Activity results = ListenSteps.start(next);
        // the programme's item, found by the programme title's words
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.find(results.getWindow().getDecorView(), "Trains get faster") != null));
    }

    @Test
    public void theKeyboardsSearchKeySearchesTheTypedText() throws Exception {
        Activity hot = Robolectric.buildActivity(SearchHotActivity.class).setup().get();
        EditText edit = hot.findViewById(R.id.edit);
        edit.setText("Trains");
        // the on-screen keyboard's search key: the action comes without a key event
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // peekNextStartedActivity checks without removing, so the wait does not use up the intent
        // read on the next line.
        assertTrue(ListenSteps.waitFor(() -> Shadows.shadowOf(hot).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(hot).getNextStartedActivity();
        assertEquals(SearchNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Trains", next.getStringExtra("params"));
    }
}
