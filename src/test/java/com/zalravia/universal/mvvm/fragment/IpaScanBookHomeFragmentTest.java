package com.zalravia.universal.mvvm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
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
import io.flutter.plugin.common.EventChannel;
import java.io.File;
import java.io.FileOutputStream;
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
 * Job 54: the textbook-scan tab. Signed in through PhoneSession; the main screen's word tab shows
 * one tab per scanned book the backend holds, the current one selected, and its pages. Its scan button offers a
 * photo choice; the picked and cropped page (the gallery and the crop screen answer as the host
 * would) is uploaded (OSS refuses, the backend's upload takes it) and its address goes to Flutter,
 * which recognises it (the test plays Dart).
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
        JsonArray books = PhoneSession.post("flipped/wordbook/page/index", new JsonObject()).getAsJsonArray("books");
        assertTrue(books.size() > 0);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), LanrenMainActivity.class);
        LanrenMainActivity main = Robolectric.buildActivity(LanrenMainActivity.class, open).setup().get();
        main.findViewById(R.id.activity_main_lanren_scan_book).performClick();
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

        List<Object> toFlutter = new ArrayList<>();
        main.getFlutterEngine().getDartExecutor().listenFromDart(FlutterConfig.EVENT_CHANNEL_IPA, null, new EventChannel.EventSink() {
            @Override public void success(Object event) { toFlutter.add(event); }
            @Override public void error(String code, String message, Object details) {}
            @Override public void endOfStream() {}
        });
        File page = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(page)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main.findViewById(R.id.scanBookView).performClick();
        Host.await("the photo choice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rl_photo) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_photo).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(page)));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(page)));
        Host.await("the uploaded page for Flutter", () -> !toFlutter.isEmpty());
        Map<?, ?> event = (Map<?, ?>) toFlutter.get(0);
        assertEquals("scanSentence", event.get("type"));
        assertTrue(((Map<?, ?>) event.get("data")).get("wordUrl").toString().startsWith(Host.backend().baseUrl() + "/files/"));
    }
}
