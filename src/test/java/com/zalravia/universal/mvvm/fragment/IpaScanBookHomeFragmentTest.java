package com.zalravia.universal.mvvm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.library_model.enums.MainBottomNavigationType;
import com.zalravia.universal.R;
import com.zalravia.universal.mvvm.activity.LanrenMainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 54: the textbook-scan tab. Signed in through PhoneSession; the main screen opened on its
 * word tab shows one tab per scanned book the backend holds, the current one selected, and its pages. Taking the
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
        // the selected book's pages show in the pager below the tabs
        View pages = main.findViewById(R.id.scanBookViewPage);
        Host.await("the book's pages", () -> ListenSteps.shows(pages, "Page 1"));
        assertTrue(pages.getHeight() > 0);
    }
}
