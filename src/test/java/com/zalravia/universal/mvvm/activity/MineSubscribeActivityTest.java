package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.universal.R;
import com.zalravia.universal.db.SimpleSuccessCallback;
import com.zalravia.universal.ui.activity.CollectNewActivity;
import com.zalravia.universal.utils.SyncUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 23: a programme subscribed to is listed on "my subscriptions", fetched from the server; the favourites page opens. */
@RunWith(RobolectricTestRunner.class)
public class MineSubscribeActivityTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
        // signed in the way the sign-in page ends: UserDateUtil.SaveUserInfoToDB with the login answer
        ListenSteps.signIn("13900000023");
    }

    @Test
    public void subscribedProgrammeIsListed() throws Exception {
        // the call ProgramDetailActivity's subscribe icon makes
        boolean[] done = new boolean[2];
        SyncUtil.getInstence().startOrder("P20", true, new SimpleSuccessCallback() {
            @Override public void onSuccess() { done[0] = true; }
            @Override public void onError() { done[1] = true; }
        });
        assertTrue(ListenSteps.waitFor(() -> done[0] || done[1]));
        assertTrue(done[0]);
        assertEquals("P20", BackendServer.current().state().user(BackendServer.userNoOf("13900000023"))
                .list("subscriptions").get(0).get("id").getAsString());

        Activity page = Robolectric.buildActivity(MineSubscribeActivity.class).setup().get();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(page.getWindow().getDecorView(), "News in Slow English")));
        assertTrue(!ListenSteps.shows(page.getWindow().getDecorView(), "Morning Stories"));

        // the favourites page: its top bar names it, and 编辑 puts its list into edit mode
        CollectNewActivity favourites = Robolectric.buildActivity(CollectNewActivity.class).setup().get();
        assertEquals("我的收藏", ((TextView) favourites.findViewById(R.id.tv_topbar_title)).getText().toString());
        TextView edit = favourites.findViewById(R.id.tv_topbar_right);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        assertEquals("取消", edit.getText().toString());
    }
}
