/*
 * Asks a question from a day's part list and follows it through the Q&A screens. openAsk starts
 * from the part list, taps the header's ask button and builds the ask page from the started
 * intent, checking that the task id is carried along. After the question is submitted, the day's
 * list must show it exactly once, even after a load-more request. A reply sent from the question's
 * page must appear at the top of its replies and in a newly opened list. A second case checks that
 * an empty question is refused on the page.
 */
package com.zalravia.universal.others.flipped.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.CampSession;
import com.zalravia.universal.others.flipped.bean.SysQuestionListBean;
import com.zalravia.universal.others.flipped.mvp.view.activity.SYSPartListActivity;
import com.zalravia.universal.others.flipped.mvp.view.activity.SysQuestionInfoActivity;
import com.zalravia.universal.others.flipped.mvp.view.activity.SysQuestionListActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A learner asks a question from a day's part list, and the day's Q&A list shows it once
 * (its load-more continues after it); a reply from the question's page goes under it.
 */
@RunWith(RobolectricTestRunner.class)
public class SysQuestionAskActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        CampSession.signIn();
    }

    /**
     * Returns the ask page opened exactly as the part list's header button opens it, task id
     * included.
     */
    private SysQuestionAskActivity openAsk() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SYSPartListActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_SYS_TASKID(), "C100-U1");
        SYSPartListActivity parts = Robolectric.buildActivity(SYSPartListActivity.class, open).setup().get();
        parts.getMHeadGoAnwser().performClick(); // "去提问" in the Q&A header
        Intent ask = Host.nextStartedActivity();
        assertEquals(SysQuestionAskActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("C100-U1", ask.getStringExtra(IntentConfigKt.getINTENTKEY_SYS_TASKID()));
        return Robolectric.buildActivity(SysQuestionAskActivity.class, ask).setup().get();
    }

    @Test
    public void askedQuestionIsStoredAndListedForTheDay() throws Exception {
        SysQuestionAskActivity ask = openAsk();
        // The nanoTime suffix makes the text unique, so matching rows by text finds only this
        // run's question.
        String question = "How do I answer 'How are you' politely? " + System.nanoTime();
        ((EditText) ask.findViewById(R.id.edit_question)).setText(question);
        ask.findViewById(R.id.tv_topbar_right).performClick(); // "提交"
        CampSession.await(() -> CampSession.toastShown("老师会在24小时之内给你点评哟～"));

        Intent list = new Intent(RuntimeEnvironment.getApplication(), SysQuestionListActivity.class)
                .putExtra(IntentConfigKt.getINTENTKEY_SYS_TASKID(), "C100-U1");
        SysQuestionListActivity records = Robolectric.buildActivity(SysQuestionListActivity.class, list).setup().get();
        // The list loads asynchronously, so this polls until the new question is among the rows.
        CampSession.await(() -> records.getMAdapter().getData().stream().anyMatch(b -> question.equals(b.getText())));
        // The completion flag is reset to 0 and the next page is requested the way load-more asks
        // for it; the flag reading 1 then marks that this request has finished.
        records.setMHasComplete(0);
        records.getMPresenter().requestQuestionList(records.getRequestParams(false), false); // what its load-more asks
        CampSession.await(() -> records.getMHasComplete() == 1);
        List<SysQuestionListBean> rows = records.getMAdapter().getData();
        // After the extra page the question must still be there exactly once, so load-more does
        // not repeat it.
        assertEquals(1, rows.stream().filter(b -> question.equals(b.getText())).count());

        // Taps the question's own row, found by its index in the adapter data.
        CampSession.tapRow(records.findViewById(R.id.rcvList), rows.indexOf(rows.stream().filter(b -> question.equals(b.getText())).findFirst().get()));
        Intent open = Host.nextStartedActivity();
        assertEquals(SysQuestionInfoActivity.class.getName(), open.getComponent().getClassName());
        SysQuestionInfoActivity info = Robolectric.buildActivity(SysQuestionInfoActivity.class, open).setup().get();
        CampSession.await(() -> ListenSteps.shows(info.getWindow().getDecorView(), question));
        assertTrue(info.findViewById(R.id.iv_dianzan).isShown());
        // The question's page data must be loaded before the reply is sent.
        CampSession.await(() -> info.getMPageData() != null);
        ((TextView) info.findViewById(R.id.tv_reply)).setText("Say: fine, thanks."); // as the reply sheet leaves it
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the page's double-tap guard
        info.findViewById(R.id.tv_send_reply_).performClick(); // the reply bar's send button
        // the answer is the reply's record, which the page puts at the top of its replies
        CampSession.await(() -> info.getMAdapter().getData().size() == 1 && "Say: fine, thanks.".equals(info.getMAdapter().getData().get(0).getText()));
        // A newly opened list must show the reply as a normal row, not as a header.
        SysQuestionListActivity again = Robolectric.buildActivity(SysQuestionListActivity.class, list).setup().get();
        CampSession.await(() -> again.getMAdapter().getData().stream().anyMatch(b -> "Say: fine, thanks.".equals(b.getText()) && !b.isHeader));
    }

    @Test
    public void anEmptyQuestionIsRefused() throws Exception {
        SysQuestionAskActivity ask = openAsk();
        // Submitting with the text box left empty.
        ask.findViewById(R.id.tv_topbar_right).performClick();
        // The refusal toast is checked at once, with no wait, because the check happens on the
        // page.
        assertTrue(CampSession.toastShown("请输入内容"));
        assertNull(Host.nextStartedActivity());
        // The page stays open and nothing else is started.
        assertTrue(!ask.isFinishing());
    }
}
