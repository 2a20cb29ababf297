/*
 * Runs the scan-book tab inside the main activity against the local backend, after a phone sign-in
 * in setup. The test first reads the book list straight from the backend, then opens the tab and
 * checks that the tab strip matches it. A blank PNG is written to the cache and returned as both
 * the gallery pick and the crop result. The test listens as Dart on the IPA event channel to catch
 * what the app sends to Flutter. It then selects all pages in edit mode, moves them to the second
 * book, and polls the backend until that book reports three pages.
 */
package com.zalravia.universal.mvvm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.example.module_flutter.FlutterConfig;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.R;
import com.yalantis.ucrop.UCrop;
import com.zalravia.universal.mvvm.activity.LanrenMainActivity;
import com.zalravia.universal.mvvm.viewmodel.IpaHomeViewModel;
import com.zalravia.universal.pop.EditScanBookSelectDialog;
import com.zalravia.universal.pop.LessonTextMoveBottomDialog;
import io.flutter.plugin.common.EventChannel;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The textbook-scan tab. Signed in through PhoneSession; the main screen's word tab shows
 * one tab per scanned book the backend holds, the current one selected, and its pages. Its scan button offers a
 * photo choice; the picked and cropped page (the gallery and the crop screen answer as the host
 * would) is uploaded (OSS refuses, the backend's upload takes it) and its address goes to Flutter,
 * which recognises it (the test plays Dart); the first book's pages, all chosen in edit mode,
 * move into another book.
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
    public void wordTabListsTheScannedBooksAndScansAPage() throws Exception {
        // The backend's book list, asked for with an empty body, is the reference for the tab
        // count and names. At least one book is required here. The move at the end also reads
        // books.get(1), so a second book must exist.
        JsonArray books = PhoneSession.post("flipped/wordbook/page/index", new JsonObject()).getAsJsonArray("books");
        assertTrue(books.size() > 0);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), LanrenMainActivity.class);
        LanrenMainActivity main = Robolectric.buildActivity(LanrenMainActivity.class, open).setup().get();
        main.findViewById(R.id.activity_main_lanren_scan_book).performClick();
        // The tabs are filled after a reply, so the test waits until their count equals the
        // backend's count before reading names.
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
        // A positive height shows that the pager is laid out, not merely holding the page text.
        assertTrue(pages.getHeight() > 0);

        List<Object> toFlutter = new ArrayList<>();
        // Listening from the Dart side of the IPA event channel takes the place of the Flutter
        // code. Each event the app sends is appended to toFlutter in arrival order.
        main.getFlutterEngine().getDartExecutor().listenFromDart(FlutterConfig.EVENT_CHANNEL_IPA, null, new EventChannel.EventSink() {
            @Override public void success(Object event) { toFlutter.add(event); }
            @Override public void error(String code, String message, Object details) {}
            @Override public void endOfStream() {}
        });
        // A blank 40 by 40 bitmap saved as PNG is a valid image file. The same file serves as the
        // picked photo and as the crop output.
        File page = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(page)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main.findViewById(R.id.scanBookView).performClick();
        Host.await("the photo choice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rl_photo) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_photo).performClick();
        // The gallery and crop screens never run. Each started-for-result intent is answered
        // directly, first with the file as the result data and then with the file as the UCrop
        // output URI, in the order the app starts them.
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(page)));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(page)));
        Host.await("the uploaded page for Flutter", () -> !toFlutter.isEmpty());
        Map<?, ?> event = (Map<?, ?>) toFlutter.get(0);
        assertEquals("scanSentence", event.get("type"));
        // The address must start with the backend's files path, which shows that the page was
        // uploaded to the backend before Flutter was told.
        assertTrue(((Map<?, ?>) event.get("data")).get("wordUrl").toString().startsWith(Host.backend().baseUrl() + "/files/"));

        // Each poll advances the main looper clock by 300 ms before searching the fragment tree.
        // Delayed posts run that way, and the page list fragment can appear.
        Host.await("the first book's pages", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return shown(main, IpaScanBookPageFragment.class) != null;
        });
        // no import runs, so its status row stays hidden once the status came
        Fragment pageList = shown(main, IpaScanBookPageFragment.class);
        // The view model is taken with the fragment as owner, so its import status is the one
        // scoped to that fragment. Once the status has a value, the hidden row is checked.
        IpaHomeViewModel status = new ViewModelProvider(pageList).get(IpaHomeViewModel.class);
        Host.await("the import status", () -> status.getScanBookImportStatus().getValue() != null);
        assertEquals(View.GONE, pageList.getView().findViewById(R.id.rl_import_status).getVisibility());
        main.findViewById(R.id.scanBookEdit).performClick(); // "编辑", then "编辑当前内容"
        Host.await("the edit menu", () -> shown(main, EditScanBookSelectDialog.class) != null);
        shown(main, EditScanBookSelectDialog.class).getView().findViewById(R.id.rl_edit_current_content).performClick();
        // Half-second clock advances let queued main-thread work from entering edit mode and from
        // select-all run before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((CheckBox) main.findViewById(R.id.cb_choose_all)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shown(main, IpaScanBookPageFragment.class).getView().findViewById(R.id.rl_move).performClick();
        Host.await("the books to move to", () -> shown(main, LessonTextMoveBottomDialog.class) != null);
        RecyclerView targets = shown(main, LessonTextMoveBottomDialog.class).getView().findViewById(R.id.rv_data);
        // Two rows are expected in the target list. Tapping the second row selects it and reveals
        // its move button, which is tapped only once shown.
        Host.await("the second book", () -> targets.getChildCount() == 2);
        targets.getChildAt(1).findViewById(R.id.rl_item).performClick();
        Host.await("the move button", () -> targets.getChildAt(1).findViewById(R.id.tv_move).isShown());
        targets.getChildAt(1).findViewById(R.id.tv_move).performClick();
        // The second book is asked for by its id, and a page count of 3 means the move landed. The
        // post throws a checked exception, which a BooleanSupplier cannot, so it is rethrown
        // unchecked and ends the wait.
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

    /**
     * Finds a showing fragment of the given type, starting from the activity's fragment manager.
     */
    private static Fragment shown(FragmentActivity page, Class<?> type) {
        return shown(page.getSupportFragmentManager(), type);
    }

    private static Fragment shown(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            // A fragment matches only if it is of the type and has a view. Otherwise its child
            // fragments are searched depth first. The result is null when nothing in the tree
            // matches.
            Fragment found = type.isInstance(f) && f.getView() != null ? f : shown(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }
}
