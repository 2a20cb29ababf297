package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.library_model.bean.MedalInfo;
import com.zalravia.universal.R;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab's medals. Signed in through PhoneSession; the user has finished a kids
 * lesson (posted to the backend as the kids lesson would); the route /go/achievement shows the
 * medal wall with that medal got and the others still to get.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAchievementActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        // activities of earlier tests in this JVM would otherwise be the context routes start from
        com.zalravia.common.util.ActivityUtil.INSTANCE.finishAllActivity();
        PhoneSession.signIn("13900005701");
    }

    @Test
    public void medalWallShowsWhatTheUserGot() throws Exception {
        JsonObject finish = new JsonObject();
        finish.addProperty("unitId", 101);
        PhoneSession.post("flipped/kids/course/finishUnit", finish);

        RouteFactory.INSTANCE.goPageWithScheme("/go/achievement", null);
        Intent next = Host.nextStartedActivity();
        assertEquals(MineAchievementActivity.class.getName(), next.getComponent().getClassName());
        MineAchievementActivity wall = Robolectric.buildActivity(MineAchievementActivity.class, next).setup().get();
        RecyclerView medals = wall.findViewById(R.id.rv_medal);
        Host.await("the medals", () -> medals.getAdapter() != null && medals.getAdapter().getItemCount() == 3
                && medals.findViewHolderForAdapterPosition(1) != null);

        assertEquals("完成一课", ((TextView) medals.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_medal)).getText().toString());
        Field shown = MineAchievementActivity.class.getDeclaredField("medalList");
        shown.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<MedalInfo> list = (List<MedalInfo>) shown.get(wall);
        assertEquals(0, list.get(0).getGets());
        assertEquals(1, list.get(1).getGets());
    }
}
