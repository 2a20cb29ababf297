/*
 * Exercises community posting against the test backend with a signed-in user. A helper opens a
 * program's post list with source "P56" and taps its send button, checking that the comment page
 * is the one that starts; each test then works on that page. One test publishes a post and follows
 * it through the backend's topic list, the community page's list and the author's profile. Another
 * sends an empty post and expects the page to stay open. The third supplies a picture through a
 * Downloads documents provider registered in the shadow package manager, and expects the image
 * list to hold it.
 */
package com.zalravia.universal.mvvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixbefen.elrivio.Host;
import com.ixbefen.elrivio.ListenSteps;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.R;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The community. Signed in through PhoneSession (phone sign-in, stored as the app's phone
 * login stores it). From a program's post list (opened as ProgramDetailActivity opens it, with the
 * program as source) the user writes a new post; the backend stores it and lists it, and the
 * community page shows it, and the user's community profile shows when they joined and the post,
 * written just now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // the running screen, 1080x1920 px
public class CommunityCommentActivityTest {

    private String userNo;

    @Before
    public void start() throws Exception {
        Host.backend();
        Host.registerRoutes();
        userNo = PhoneSession.signIn("13900005601");
    }

    /**
     * Each test needs this page opened from a post list, so every test goes through this helper
     * instead of starting the page directly.
     */
    private static CommunityCommentActivity newPostPage() throws Exception {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), CommunityPostListActivity.class);
        list.putExtra("source", "P56");
        CommunityPostListActivity posts = Robolectric.buildActivity(CommunityPostListActivity.class, list).setup().get();
        posts.findViewById(R.id.rl_send_post).performClick();
        Intent next = shadowOf(posts).getNextStartedActivity();
        assertEquals(CommunityCommentActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CommunityCommentActivity.class, next).setup().get();
    }

    /**
     * Checks the backend's topic list as plain JSON text, so the post counts as listed wherever
     * its text appears in the reply.
     */
    private static boolean listed(String text) throws Exception {
        JsonObject page = PhoneSession.post("flipped/fz/community/queryTopicList", new JsonObject());
        return page.toString().contains(text);
    }

    @Test
    public void newPostIsPublishedAndListed() throws Exception {
        CommunityCommentActivity page = newPostPage();
        ((EditText) page.findViewById(R.id.et_comment)).setText("My first post about the program");
        page.findViewById(R.id.rl_send).performClick();
        Host.await("the post", page::isFinishing);
        assertEquals("发帖成功", ShadowToast.getTextOfLatestToast());
        // 99 is the result code the page sets on a successful post.
        assertEquals(99, shadowOf(page).getResultCode());
        assertTrue(listed("My first post about the program"));

        // the community page lists it
        LanrenMainCommunityActivity community = Robolectric.buildActivity(LanrenMainCommunityActivity.class).setup().get();
        RecyclerView posts = community.findViewById(R.id.rv_post);
        // Two seconds of main-looper time let the pull-to-refresh that runs on opening load the
        // list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list's pull-to-refresh runs on opening
        assertTrue(ListenSteps.waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() >= 1));
        // 1080x1920 px matches the configured screen: 360dp by 640dp at xxhdpi, which is three
        // times, gives 1080 by 1920. The rows need this measure and layout before
        // findViewHolderForAdapterPosition can return them.
        posts.measure(1080, 1920);
        posts.layout(0, 0, 1080, 1920);
        assertTrue(ListenSteps.shows(posts, "My first post about the program"));
        // the new post has no comments: its comment entry shows a picture, and a touch on it opens the comment page
        posts.scrollToPosition(1); // the user scrolls it to the top
        // Position 1 holds the newest post, because position 0 holds the hot posts above it.
        View row = posts.findViewHolderForAdapterPosition(1).itemView; // the newest post, below the hot posts
        assertTrue(ListenSteps.shows(row, "My first post about the program"));
        // A touch is sent to the first child of the comment entry, because a post with no comments
        // shows a picture there.
        Host.touch(((ViewGroup) row.findViewById(R.id.ll_post_comment)).getChildAt(0));
        assertEquals(CommunityCommentActivity.class.getName(), shadowOf(community).getNextStartedActivity().getComponent().getClassName());

        // The profile is opened for the signed-in user, the author of the post just published.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommunityProfileActivity.class).putExtra("userNo", userNo);
        View profile = Robolectric.buildActivity(CommunityProfileActivity.class, open).setup().get().getWindow().getDecorView();
        // The join date is today in the page's Chinese date format, because this user signed up in
        // this test's setup.
        String joined = "加入时间：" + new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date());
        Host.await("the profile", () -> {
            // Each poll advances the looper by 300 ms so the refresh animation can finish and the
            // profile texts appear; "刚刚" is the post's time label.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the page's pull-to-refresh animates
            return Host.withText(profile, joined) != null && Host.withText(profile, "@" + userNo + " · 刚刚") != null;
        });
    }

    @Test
    public void emptyPostIsNotSent() throws Exception {
        CommunityCommentActivity page = newPostPage();
        // Nothing is typed, so the page must refuse with the "请添加内容" toast and stay open.
        page.findViewById(R.id.rl_send).performClick();
        assertEquals("请添加内容", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void pictureFromDownloadsIsAdded() throws Exception {
        // the device's Downloads app, which hands a picked file as a "raw:<path>" document
        String authority = "com.android.providers.downloads.documents";
        // The provider is registered under the Downloads authority with the documents provider
        // interface filter, so document URIs built with that authority resolve to a known
        // provider.
        ProviderInfo downloads = new ProviderInfo();
        downloads.authority = authority;
        downloads.packageName = "com.android.providers.downloads";
        downloads.name = "com.android.providers.downloads.DownloadStorageProvider";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(downloads);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForProvider(
                new ComponentName(downloads.packageName, downloads.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // Both permissions are granted first, so the picker opens without any permission prompt in
        // between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        CommunityCommentActivity page = newPostPage();
        page.findViewById(R.id.iv_select_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's photo entry starts the picker activity whose result is delivered below.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_photo).performClick();
        File photo = new File(page.getCacheDir(), "download.jpg");
        // A 4x3 JPEG is written to the cache so the "raw:" path points to a real, decodable file.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The picker's result is returned as a Downloads document URI whose id is "raw:" followed
        // by the file path, the form that provider hands for a picked file.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(authority, "raw:" + photo.getPath())));
        RecyclerView images = page.findViewById(R.id.rv_select_image);
        // One item means the picked file was resolved and added to the selected images.
        assertEquals(1, images.getAdapter().getItemCount());
    }
}
