package com.zalravia.common.util.rx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.zalravia.common.util.rx.event.PlayerEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The pages hear the player's progress ticks on their main thread through RxBus. Ticks posted
 * while that thread is busy all reach the page once it runs again, and the page goes on hearing
 * later ones.
 */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void ticksPostedWhileTheMainThreadIsBusyAllArrive() {
        List<Integer> heard = new ArrayList<>();
        RxBus.getInstance().toObservable(PlayerEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> heard.add(e.getType()), e -> heard.add(-1));
        for (int i = 0; i < 100; i++) RxBus.getInstance().postEvent(new PlayerEvent(0));
        shadowOf(Looper.getMainLooper()).idle();
        RxBus.getInstance().postEvent(new PlayerEvent(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(101, heard.size());
        assertEquals(1, (int) heard.get(100));
    }
}
