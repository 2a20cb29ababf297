package com.zalravia.universal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.db.SimpleSuccessCallback;
import com.zalravia.universal.ui.activity.CollectNewActivity;
import com.zalravia.universal.utils.SyncUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The 节目 tab of the favourites page: a row plays its item, and edit mode deletes the rows the user checks. */
@RunWith(RobolectricTestRunner.class)
public class CollectProgramFragmentTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        ListenSteps.consented();
        ListenSteps.signIn("13900000051");
    }

    @Test
    public void aRowTappedForPlayingIsNotCheckedInEditMode() throws Exception {
        // a favourite made with the player's heart
        CategoryProgramItemEntity.DatasBean item = new CategoryProgramItemEntity.DatasBean();
        item.setFilename("morning_001");
        item.setPrefix("P10");
        boolean[] kept = new boolean[1];
        SyncUtil.getInstence().startCollection(item, true, new SimpleSuccessCallback() {
            @Override public void onSuccess() { kept[0] = true; }
            @Override public void onError() { }
        });
        assertTrue(ListenSteps.waitFor(() -> kept[0]));

        CollectNewActivity favourites = Robolectric.buildActivity(CollectNewActivity.class).setup().get();
        View root = favourites.getWindow().getDecorView();
        assertTrue(ListenSteps.waitFor(() -> ListenSteps.find(root, "The red kite") != null));
        View row = ListenSteps.find(root, "The red kite");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();

        // the row is tapped to play it; off Wi-Fi the app asks first, and the user cancels
        row.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.btn_cancel).performClick();

        // then edit mode: nothing is checked, so nothing would be deleted
        favourites.findViewById(R.id.tv_topbar_right).performClick();
        assertEquals("删除（0）", ((TextView) favourites.findViewById(R.id.tv_btn_delete)).getText().toString());
    }
}
