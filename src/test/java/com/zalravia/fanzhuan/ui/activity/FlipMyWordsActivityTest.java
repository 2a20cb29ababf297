/*
 * The tests sign in with PhoneSession, put words into the account's word book and open the
 * word-book page through its route. Words go in either by tapping the star on a unit's word list
 * or by posting to the collect endpoint. Then they poll the page and the backend's per-user
 * "wordBook" list. Because Robolectric does not lay out views, laidOut() forces a measure and
 * layout pass before rows are read or clicked. The tests cover listing, opening, deleting, sorting
 * by time, deleting with nothing checked, and paging after a search that matches nothing.
 */
package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The word book (/flip/myWords) lists the words the user collected, a tap on a word opens
 * its translation page, and words checked in edit mode are removed from the book. The user signs
 * in through PhoneSession (session stored with DBUtil as the app's login does); one word is collected
 * with the star of a unit's word list (FlipUnitWordsActivity), one as the translation page's star does.
 */
@RunWith(RobolectricTestRunner.class)
public class FlipMyWordsActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented(); // drops pages an earlier test's application left as "current"
    }

    /** The rows as the screen lays them out (Robolectric makes no layout pass by itself). */
    private static RecyclerView laidOut(RecyclerView list) {
        // Exact 1080 by 1920 specs make the RecyclerView bind rows. Without this, getChildAt()
        // returns null and text searches find nothing. Callers run it inside polls so rows added
        // by later adapter updates are laid out too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void listsCollectedWordsOpensOneAndDeletesOne() throws Exception {
        String userNo = PhoneSession.signIn("13900000301");
        // "kite" collected with the star of a unit's word list, "river" from its translation page before
        FlipUnitWordsActivity unit = (FlipUnitWordsActivity) ListenSteps.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                FlipUnitWordsActivity.class).putExtra("unitNo", "C100-U1")); // as the unit's part list opens it
        RecyclerView words = unit.findViewById(com.zalravia.fanzhuan.R.id.rcvList);
        // Polls with a fresh layout each time until the unit's word list shows "kite".
        assertTrue(ListenSteps.waitFor(() -> Host.withText(laidOut(words), "kite") != null));
        // Taps the star on the first laid-out row; the following wait confirms that exactly one
        // word reached the book.
        words.getChildAt(0).findViewById(com.zalravia.fanzhuan.R.id.iv_save).performClick();
        assertTrue(ListenSteps.waitFor(() -> Host.backend().state().user(userNo).list("wordBook").size() == 1));
        JsonObject river = new JsonObject();
        river.addProperty("word", "river");
        // Posts the word directly with the same body the translation page's star sends.
        PhoneSession.post("flipped/fz/word/book/collectWord/V2", river);

        FlipMyWordsActivity page = (FlipMyWordsActivity) ListenSteps.open("/flip/myWords");
        View root = page.getWindow().getDecorView();
        // The header counts the book: "共2个单词" means two words in total.
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "共2个单词")));
        RecyclerView list = page.findViewById(com.zalravia.fanzhuan.R.id.rcvList);
        assertTrue(ListenSteps.waitFor(() -> Host.withText(laidOut(list), "kite") != null));

        // Tapping a row starts the translation page; Host.nextStartedActivity() hands back its
        // intent, and only the class-name suffix is checked.
        list.getChildAt(0).performClick();
        Intent translate = Host.nextStartedActivity();
        assertTrue(translate.getComponent().getClassName().endsWith("WordTranslateInfoActivity"));

        page.findViewById(com.zalravia.fanzhuan.R.id.tv_edit).performClick();
        // The condition holds at once, so the result is ignored; the call only gives the edit-mode
        // switch time to reach the list before relayout.
        ListenSteps.waitFor(() -> true);
        laidOut(list);
        // The check box exists only in edit mode, so the list is laid out again after the switch
        // before it is read.
        CheckBox first = list.getChildAt(0).findViewById(com.zalravia.fanzhuan.R.id.cb_choose);
        first.performClick();
        page.findViewById(com.zalravia.fanzhuan.R.id.tv_delete).performClick();
        // Confirms the delete in the dialog it opens through its "确定" button.
        Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        // The list is taken once and then polled, so this check relies on the backend keeping the
        // book in this same list object.
        List<JsonObject> book = Host.backend().state().user(userNo).list("wordBook");
        assertTrue(ListenSteps.waitFor(() -> book.size() == 1));
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "共1个单词")));
    }

    @Test
    public void timeSortTitlesWordsOfTheWeekBefore() throws Exception {
        String userNo = PhoneSession.signIn("13900000303");
        List<JsonObject> book = Host.backend().state().user(userNo).list("wordBook");
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 24L * 60 * 60 * 1000;
        String[] words = {"kite", "river"};
        int[] daysAgo = {7, 9}; // "kite" collected a week ago, "river" two days before it
        for (int i = 0; i < words.length; i++) {
            JsonObject word = new JsonObject();
            word.addProperty("word", words[i]);
            PhoneSession.post("flipped/fz/word/book/collectWord/V2", word);
            // book.get(i) is the word just posted only if the backend appends words in posting
            // order. Its updateTime is moved back, for example by 7 × 86,400,000 ms for "kite".
            JsonObject kept = book.get(i);
            kept.addProperty("updateTime", kept.get("updateTime").getAsLong() - daysAgo[i] * day);
        }
        FlipMyWordsActivity page = (FlipMyWordsActivity) ListenSteps.open("/flip/myWords");
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(page.getWindow().getDecorView(), "共2个单词")));

        page.findViewById(com.zalravia.fanzhuan.R.id.iv_topbar_right).performClick(); // the sort menu
        // The sort menu is a popup window, so it is taken from the application's shadow rather
        // than from the page's views.
        View menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        assertTrue(ListenSteps.waitFor(() -> Host.withText(menu, "按时间排序") != null));
        View byTime = Host.withText(menu, "按时间排序");
        android.widget.ListView rows = (android.widget.ListView) byTime.getParent();
        // Clicks through the ListView with the row's own position, as a tap on that menu row
        // would.
        rows.performItemClick(byTime, rows.getPositionForView(byTime), 0);

        RecyclerView list = page.findViewById(com.zalravia.fanzhuan.R.id.rcvList);
        // After sorting by time, a "7 days ago" title must appear.
        assertTrue(ListenSteps.waitFor(() -> Host.withText(laidOut(list), "7天前") != null));
        View weekBefore = Host.withText(laidOut(list), "1周前"); // the title over "river"
        // isShown() also requires every parent to be visible, so a title that exists but is hidden
        // fails.
        assertTrue(weekBefore != null && weekBefore.isShown());
    }

    @Test
    public void deletingWithNothingCheckedSendsNothing() throws Exception {
        String userNo = PhoneSession.signIn("13900000302");
        JsonObject word = new JsonObject();
        word.addProperty("word", "morning");
        PhoneSession.post("flipped/fz/word/book/collectWord/V2", word);
        FlipMyWordsActivity page = (FlipMyWordsActivity) ListenSteps.open("/flip/myWords");
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(page.getWindow().getDecorView(), "共1个单词")));
        page.findViewById(com.zalravia.fanzhuan.R.id.tv_edit).performClick();
        // Delete is tapped in edit mode with no check box ticked.
        page.findViewById(com.zalravia.fanzhuan.R.id.tv_delete).performClick();
        ListenSteps.waitFor(() -> true);
        // The book still holds its one word, so nothing was removed at the server.
        assertEquals(1, Host.backend().state().user(userNo).list("wordBook").size());
    }

    @Test
    public void nextAndPreviousAfterASearchThatMatchesNoWord() throws Exception {
        PhoneSession.signIn("13900000304");
        JsonObject word = new JsonObject();
        word.addProperty("word", "kite");
        PhoneSession.post("flipped/fz/word/book/collectWord/V2", word);
        FlipMyWordsActivity page = (FlipMyWordsActivity) ListenSteps.open("/flip/myWords");
        View root = page.getWindow().getDecorView();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "共1个单词")));

        ((android.widget.EditText) page.findViewById(com.zalravia.fanzhuan.R.id.et_search)).setText("zzz");
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(root, "共0个单词")));
        // Next and previous are tapped with an empty filtered list; the count must stay at zero
        // afterwards.
        page.findViewById(com.zalravia.fanzhuan.R.id.iv_player_next).performClick();
        page.findViewById(com.zalravia.fanzhuan.R.id.iv_player_up).performClick();
        ListenSteps.waitFor(() -> true);
        assertTrue(ListenSteps.shows(root, "共0个单词"));
    }
}
