package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.backend.BackendServer;
import com.zalravia.universal.R;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.db.SimpleSuccessCallback;
import com.zalravia.universal.ui.activity.CollectNewActivity;
import com.zalravia.universal.utils.SyncUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A programme subscribed to is listed on "my subscriptions" with its count, fetched from the server page by page; the favourites page opens. */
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
        // the NCE page subscribes by its prefix
        boolean[] nce = new boolean[1];
        SyncUtil.getInstence().startOrder("nce_us", true, new SimpleSuccessCallback() {
            @Override public void onSuccess() { nce[0] = true; }
            @Override public void onError() { }
        });
        assertTrue(ListenSteps.waitFor(() -> nce[0]));

        Activity page = Robolectric.buildActivity(MineSubscribeActivity.class).setup().get();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(page.getWindow().getDecorView(), "News in Slow English")));
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(page.getWindow().getDecorView(), "New Concept English (US)")));
        assertTrue(!ListenSteps.shows(page.getWindow().getDecorView(), "Morning Stories"));
        assertTrue(ListenSteps.shows(page.getWindow().getDecorView(), "共1篇")); // its count_category
        // the list's end asks for the page after the last row's update_date: there is none, nothing repeats
        RecyclerView list = page.findViewById(R.id.rcv_list);
        assertTrue(ListenSteps.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls to the list's end
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(0, 0, list.getWidth(), list.getHeight()); // the frame a device would draw (two rows fill the screen)
            View end = list.findViewById(R.id.load_more_load_end); // the list's "no more" row
            return end != null && end.isShown();
        }));
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        // an item made a favourite (the player's heart: SyncUtil.startCollection) is listed on the 节目 tab
        CategoryProgramItemEntity.DatasBean item = new CategoryProgramItemEntity.DatasBean();
        item.setFilename("news_001");
        item.setPrefix("P20");
        boolean[] kept = new boolean[2];
        SyncUtil.getInstence().startCollection(item, true, new SimpleSuccessCallback() {
            @Override public void onSuccess() { kept[0] = true; }
            @Override public void onError() { kept[1] = true; }
        });
        assertTrue(ListenSteps.waitFor(() -> kept[0] || kept[1]));

        // the favourites page: its top bar names it, and 编辑 puts its list into edit mode
        CollectNewActivity favourites = Robolectric.buildActivity(CollectNewActivity.class).setup().get();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.shows(favourites.getWindow().getDecorView(), "Trains get faster")));
        // its end asks for the page after the last row: none, so the one favourite shows once
        RecyclerView rows = favourites.findViewById(R.id.mSwipeRecyclerView);
        assertTrue(ListenSteps.waitFor(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            rows.layout(0, 0, rows.getWidth(), rows.getHeight());
            View end = rows.findViewById(R.id.load_more_load_end);
            return end != null && end.isShown();
        }));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        assertEquals("我的收藏", ((TextView) favourites.findViewById(R.id.tv_topbar_title)).getText().toString());
        TextView edit = favourites.findViewById(R.id.tv_topbar_right);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        assertEquals("取消", edit.getText().toString());
    }

    @Test
    public void theFavouritesPageEditsItsListAfterItIsRecreated() throws Exception {
        // the page is rebuilt from its saved state, as after a rotation
        ActivityController<CollectNewActivity> controller = Robolectric.buildActivity(CollectNewActivity.class).setup();
        controller.recreate();
        CollectNewActivity favourites = controller.get();
        TextView edit = favourites.findViewById(R.id.tv_topbar_right);
        edit.performClick();
        assertEquals("取消", edit.getText().toString());
    }
}
