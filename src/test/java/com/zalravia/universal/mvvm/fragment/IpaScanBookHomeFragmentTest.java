package com.zalravia.universal.mvvm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.library_model.enums.MainBottomNavigationType;
import com.zalravia.universal.R;
import com.zalravia.universal.mvvm.activity.LanrenMainActivity;
import com.zalravia.universal.pop.EditScanBookSelectDialog;
import com.zalravia.universal.pop.LessonTextMoveBottomDialog;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 54: the textbook-scan tab. Signed in through PhoneSession; the main screen opened on its
 * word tab shows one tab per scanned book the backend holds, the current one selected; the first
 * book's pages, all chosen in edit mode, move into another book. Taking the
 * photo (camera) and its OSS upload are host parts and not run here.
 */
@RunWith(RobolectricTestRunner.class)
public class IpaScanBookHomeFragmentTest {

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        PhoneSession.signIn("13900005401");
    }

    @Test
    public void wordTabListsTheScannedBooks() throws Exception {
        JsonArray books = PhoneSession.post("flipped/wordbook/page/index", new JsonObject()).getAsJsonArray("books");
        assertTrue(books.size() > 0);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), LanrenMainActivity.class)
                .putExtra("Tab_Position", MainBottomNavigationType.LEARN_WORD.ordinal());
        LanrenMainActivity main = Robolectric.buildActivity(LanrenMainActivity.class, open).setup().get();
        Host.await("the book tabs", () -> {
            TabLayout tabs = main.findViewById(R.id.scanBookTab);
            return tabs != null && tabs.getTabCount() == books.size();
        });
        TabLayout tabs = main.findViewById(R.id.scanBookTab);
        assertEquals(books.get(0).getAsJsonObject().get("name").getAsString(), tabs.getTabAt(0).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.scanBookEmpty).getVisibility());

        Host.await("the first book's pages", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return shown(main, IpaScanBookPageFragment.class) != null;
        });
        main.findViewById(R.id.scanBookEdit).performClick(); // "编辑", then "编辑当前内容"
        Host.await("the edit menu", () -> shown(main, EditScanBookSelectDialog.class) != null);
        shown(main, EditScanBookSelectDialog.class).getView().findViewById(R.id.rl_edit_current_content).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((CheckBox) main.findViewById(R.id.cb_choose_all)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shown(main, IpaScanBookPageFragment.class).getView().findViewById(R.id.rl_move).performClick();
        Host.await("the books to move to", () -> shown(main, LessonTextMoveBottomDialog.class) != null);
        RecyclerView targets = shown(main, LessonTextMoveBottomDialog.class).getView().findViewById(R.id.rv_data);
        Host.await("the second book", () -> targets.getChildCount() == 2);
        targets.getChildAt(1).findViewById(R.id.rl_item).performClick();
        Host.await("the move button", () -> targets.getChildAt(1).findViewById(R.id.tv_move).isShown());
        targets.getChildAt(1).findViewById(R.id.tv_move).performClick();
        JsonObject second = new JsonObject();
        second.addProperty("bookId", books.get(1).getAsJsonObject().get("id").getAsString());
        Host.await("the pages moved", () -> {
            try {
                return PhoneSession.post("flipped/wordbook/page/index", second).getAsJsonArray("pages").size() == 3;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static Fragment shown(FragmentActivity page, Class<?> type) {
        return shown(page.getSupportFragmentManager(), type);
    }

    private static Fragment shown(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            Fragment found = type.isInstance(f) && f.getView() != null ? f : shown(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }
}
