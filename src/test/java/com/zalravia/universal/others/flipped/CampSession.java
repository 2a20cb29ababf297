package com.zalravia.universal.others.flipped;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.zalravia.common.util.ActivityUtil;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Test support for the course-camp tests: a signed-in learner, tapping list rows, waiting for the app's replies. */
public final class CampSession {
    private CampSession() {}

    private static final AtomicLong PHONES = new AtomicLong(13900000000L + (System.nanoTime() % 1000000L) * 100);

    /**
     * A new learner signed in through PhoneSession (consent given, phone + code, session stored); returns the userNo.
     * Activities an earlier test of the class left on ActivityUtil's stack would be the context routes start
     * from, so they are dropped first, as a new process has none.
     */
    public static String signIn() throws Exception {
        Activity top;
        while ((top = ActivityUtil.INSTANCE.getCurrentActivity()) != null
                && top.getApplication() != RuntimeEnvironment.getApplication()) {
            ActivityUtil.INSTANCE.removeActivity(top);
        }
        // OnClickUtils' last-tap times also come from the earlier test's clock; a new process starts them at zero
        for (String f : new String[] {"lastTime", "lastViewTime"}) {
            java.lang.reflect.Field field = com.zalravia.common.util.OnClickUtils.class.getDeclaredField(f);
            field.setAccessible(true);
            field.setLong(null, 0L);
        }
        return PhoneSession.signIn(String.valueOf(PHONES.incrementAndGet()));
    }

    /** Whether a toast with this text was shown, plain or drawn with the app's own toast layouts. */
    public static boolean toastShown(String text) {
        if (org.robolectric.shadows.ShadowToast.showedToast(text)) return true;
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (hasText(t.getView(), text)) return true;
        }
        return false;
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Taps the row at this adapter position as a user does: scrolled into view first, and a moment after
     * the last tap (the pages ignore a second tap within a second, OnClickUtils.isOnDoubleClick).
     */
    public static void tapRow(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs the main looper until the app's replies made the condition true (Host.await). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        Host.await("the app's replies", done);
    }
}
