/*
 * Opens the feedback page on its own and checks its layout: the title, a text box that keeps what
 * is typed, and a screenshot grid whose four cells share one row. The grid has three image cells
 * followed by the "add" cell, each laid out with a height. No request is checked, so the test
 * covers only the screen.
 */
package com.zalravia.universal.others.flipped.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.bean.FeebackBean;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feedback page (opened from the mine tab as MineFgt does) gives a text box and a one-row grid
 * of three screenshot slots followed by the "add" slot. The page posts nothing itself. Consent given
 * through PhoneSession.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Runs after each case, so session state set here does not reach later test classes.
     */
    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void showsTheTextBoxAndThreeScreenshotSlotsThenAdd() throws Exception {
        // The backend and consent are set up inside the case, since this class has no @Before.
        Host.backend();
        Host.registerRoutes();
        PhoneSession.consentGiven();

        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
        assertEquals("意见反馈", ((TextView) page.findViewById(R.id.tv_topbar_title)).getText().toString());
        EditText text = page.findViewById(R.id.et_content);
        text.setText("The sound stops after a minute.");
        assertEquals("The sound stops after a minute.", text.getText().toString());

        RecyclerView grid = page.findViewById(R.id.rcvList);
        // The grid's cells are laid out after setup returns, so this polls until all four exist.
        PhoneSession.waitFor(() -> grid.getChildCount() == 4);
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            // Positions 0 to 2 must be image cells, and a height above zero shows each one was
            // actually measured.
            assertEquals(FeebackBean.Companion.getFEEDBACK_RCV_ITEMTYPE_IAMGE(), grid.getAdapter().getItemViewType(i));
            assertTrue(grid.getChildAt(i).findViewById(R.id.iv_content).getHeight() > 0);
        }
        // The last position, 3, is the "add" cell.
        assertEquals(FeebackBean.Companion.getFEEDBACK_RCV_ITEMTYPE_ADD(), grid.getAdapter().getItemViewType(3));
        assertTrue(grid.getChildAt(3).findViewById(R.id.iv_content).getHeight() > 0);
        // the four slots share one row
        int top = grid.getChildAt(0).getTop();
        // Each cell's top must equal the first cell's top; a cell that wrapped to a new row would
        // have a larger top.
        for (int i = 1; i < 4; i++) assertEquals(top, grid.getChildAt(i).getTop());
    }
}
