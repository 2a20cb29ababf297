package com.zalravia.fanzhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.ixbefen.elrivio.Host;
import com.robinhood.ticker.TickerView;
import com.zalravia.fanzhuan.FlipTestHost;
import com.zalravia.fanzhuan.R;
import com.zalravia.library_model.db.DakaCalendarTab;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After a minute of study, the check-in calendar fetches the days studied, keeps them in
 * its local table, shows today's minutes, and its share button opens the share card, dated that day.
 * Signed in through FlipTestHost (the stand-in's code, stored by the app's UserDateUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class FlipCalendarActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        FlipTestHost.signIn("13900000047");
    }

    @Test
    public void calendarKeepsTodaysStudyAndSharesTheDay() throws Exception {
        // The Flutter lesson (a host stand-in here) makes the player report a minute of study.
        FlipTestHost.postAsUser("fz/study/reportStudySituation", "{\"studyCourses\":\"C1\"}");
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

        // The study tab's calendar bar opens it with the day's goal in minutes.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FlipCalendarActivity.class)
                .putExtra("studyTimeTotal", "20");
        FlipCalendarActivity page = Robolectric.buildActivity(FlipCalendarActivity.class, open).setup().get();

        assertTrue(FlipTestHost.until(() -> !rowsOfToday(today).isEmpty()));
        DakaCalendarTab row = rowsOfToday(today).get(0);
        assertEquals(1, (int) row.getStudyDuration());
        assertEquals(1, (int) row.getDakaFlag());
        TickerView minutesToday = page.findViewById(R.id.tv_number_1);
        assertTrue(FlipTestHost.until(() -> "1".equals(minutesToday.getText())));

        page.findViewById(R.id.iv_topbar_right).performClick();
        Intent share = Host.nextStartedActivity();
        assertEquals(FlipShareFromCalendarActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(today, share.getStringExtra("studyDate"));
        FlipShareFromCalendarActivity card = Robolectric.buildActivity(FlipShareFromCalendarActivity.class, share).setup().get();
        TextView day = card.findViewById(R.id.ftv_date_day);
        assertTrue(FlipTestHost.until(() -> today.substring(6).contentEquals(day.getText())));
        assertEquals(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(new Date()),
                ((TextView) card.findViewById(R.id.ftv_date_month)).getText().toString());
    }

    private static List<DakaCalendarTab> rowsOfToday(String today) {
        return LitePal.where("studyDate = ?", today).find(DakaCalendarTab.class);
    }
}
