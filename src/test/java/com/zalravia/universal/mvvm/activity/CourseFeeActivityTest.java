package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The course-credit page shows the balance and the credits the user holds (fz/subverter/queryCouponList);
 * with a balance, "明细" opens the history page. CourseFeeActivity has no starter in the app, so it is opened
 * by its class. The user signs in through PhoneSession and redeems a credit code first (as the exchange-code
 * page would have done).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseFeeActivityTest {

    @After
    public void end() {
        PhoneSession.processEnds();
    }

    @Test
    public void showsTheCreditBalanceAndOpensItsHistory() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.signIn("13900000590");
        JsonObject code = new JsonObject();
        code.addProperty("code", "CREDIT50");
        PhoneSession.post("flipped/phonetic/activity/active/paycode", code);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseFeeActivity.class);
        CourseFeeActivity page = Robolectric.buildActivity(CourseFeeActivity.class, open).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_course_fee);
        PhoneSession.waitFor(() -> list.getChildCount() >= 1);

        assertEquals(1, list.getChildCount());
        assertEquals("Course credit 50", ((TextView) list.getChildAt(0).findViewById(R.id.tv_coupon_source)).getText().toString());
        assertEquals("50元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_coupon_amount)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.tv_current_money)).getText().toString().startsWith("50.00"));
        assertTrue(((TextView) page.findViewById(R.id.tv_total_save_money)).getText().toString().startsWith("0.00"));
        assertEquals(View.GONE, page.findViewById(R.id.empty_course_fee).getVisibility());

        page.findViewById(R.id.rl_course_fee_details).performClick();
        Intent next = Host.nextStartedActivity();
        assertEquals(CourseFeeDetailsActivity.class.getName(), next.getComponent().getClassName());
        // the history page lists the redeemed credit (fz/subverter/queryUserCouponHistoryList)
        CourseFeeDetailsActivity details = Robolectric.buildActivity(CourseFeeDetailsActivity.class, next).setup().get();
        RecyclerView history = details.findViewById(R.id.rv_course_fee_details);
        PhoneSession.waitFor(() -> history.getChildCount() >= 1);
        assertEquals(1, history.getChildCount());
        assertEquals("Course credit 50", ((TextView) history.getChildAt(0).findViewById(R.id.tv_details_coupon_source)).getText().toString());
        assertEquals("+50元", ((TextView) history.getChildAt(0).findViewById(R.id.tv_details_coupon_fee)).getText().toString());
    }
}
