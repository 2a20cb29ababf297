/*
 * Drives the image picker under Robolectric against a content provider registered under the
 * MediaStore authority. Setup writes small JPEG files and the rows that point at them; the test
 * taps grid cells and the confirm button, then reads the picker's result intent. The shared static
 * row list is refilled before each test, so the second test appends a third row in another folder
 * before it opens the picker. The first test also replays the result into TakePhotoImpl with Luban
 * compression and waits for a compressed file. The second switches folders through the popup list
 * and checks that picks from both folders come back together.
 */
package com.elrivio.takephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import com.elrivio.takephoto.model.CompressConfig;
import com.elrivio.takephoto.model.Image;
import com.elrivio.takephoto.model.LubanOptions;
import com.elrivio.takephoto.model.TResult;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The image picker (TakePhotoImpl.startPicker opens it with a limit) lists the phone's
 * pictures from MediaStore, newest first; the user picks two and confirms, and the picker hands them
 * back under "images_result", which the picking page's TakePhoto compresses. The device's MediaStore
 * is the host's part: a provider under its authority answers with two pictures that exist on disk.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectActivityTest {

    /** The phone's picture store: rows in DATE_ADDED order, as the picker asks for them. */
    public static class Pictures extends ContentProvider {
        /**
         * Served by every query and static because Robolectric creates the provider itself. Each
         * row is {id, display name, absolute path}. MatrixCursor matches values to the query's
         * projection columns by position, so a projection that does not have exactly three columns
         * makes addRow throw.
         */
        static final ArrayList<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Uri, selection, args and sort order are all ignored, so rows come back in list order
         * whatever order the caller asks for.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            for (Object[] row : rows) c.addRow(row);
            return c;
        }
        /**
         * The picker only reads, so type, insert, delete and update answer null or 0 and change
         * nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void pictures() throws Exception {
        File camera = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM/Camera");
        camera.mkdirs();
        // Rows is static, so without this clear an earlier test's rows, including the screenshot
        // row the second test adds, would still be served.
        Pictures.rows.clear();
        for (int i = 1; i <= 2; i++) {
            File jpg = new File(camera, "IMG_" + i + ".jpg");
            // Real JPEG bytes are written because the compression step later opens these paths.
            ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
            // The id is the loop index as a long, so IMG_2 gets the larger id, 2.
            Pictures.rows.add(new Object[] {(long) i, jpg.getName(), jpg.getAbsolutePath()});
        }
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
    }

    @Test
    public void twoPicturesArePickedAndHandedBack() throws Exception {
        // The extra key is spelled as the picker reads it, and the limit is 2 pictures.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageSelectActivity.class)
                .putExtra("iamge_select_limit", 2);
        ActivityController<ImageSelectActivity> controller = Robolectric.buildActivity(ImageSelectActivity.class, open).setup();
        ImageSelectActivity picker = controller.get();
        RecyclerView grid = picker.findViewById(R.id.recycler_view_image_select);
        // The grid fills after the query; Host.waitFor idles the main looper until both rows are
        // in the adapter, or gives up after about 15 s.
        assertTrue(com.ixbefen.elrivio.Host.waitFor(() -> grid.getAdapter().getItemCount() == 2));
        // RecyclerView binds view holders only once it is laid out, so it is given a 1080x1920
        // frame; without this findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Button ok = picker.findViewById(R.id.btn_ok);
        // The confirm label carries the picked count, here 2, which equals the limit.
        assertEquals("确定(2)", ok.getText().toString());
        ok.performClick();

        ShadowActivity shadow = Shadows.shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The picked Image objects come back as a parcelable list under images_result.
        ArrayList<Image> picked = shadow.getResultIntent().getParcelableArrayListExtra("images_result");
        assertEquals(2, picked.size());
        assertEquals("IMG_2.jpg", picked.get(0).name); // newest first
        assertEquals("IMG_1.jpg", picked.get(1).name);

        // the picking page's TakePhoto with TakePhotoActivity.showChoseDialog's compression
        TResult[] done = new TResult[1];
        // The listener turns takeFail and takeCancel into test failures, so only takeSuccess can
        // end the wait below.
        TakePhotoImpl take = new TakePhotoImpl(picker, new TakePhoto.TakeResultListener() {
            @Override public void takeSuccess(TResult result) { done[0] = result; }
            @Override public void takeFail(TResult result, String msg) { throw new AssertionError(msg); }
            @Override public void takeCancel() { throw new AssertionError("cancelled"); }
        });
        // Luban compression with a size cap of 800 * 1024 = 819,200 bytes.
        take.onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder().setMaxSize(800 * 1024).create()), false);
        // Replays the picker's own result intent as if TakePhotoImpl had launched it with
        // REQUEST_PICK_MULTIPLE.
        take.onActivityResult(TakePhotoImpl.REQUEST_PICK_MULTIPLE, Activity.RESULT_OK, shadow.getResultIntent());
        assertTrue(com.ixbefen.elrivio.Host.waitFor(() -> done[0] != null));
        // Only the second image's compressed path is checked to exist as a file.
        assertTrue(new File(done[0].imageList.get(1).getCompressPath()).isFile());
    }

    @Test
    public void picturesPickedInTwoFoldersAreAllHandedBack() throws Exception {
        // A second folder, so the picker lists more than one directory.
        File shots = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Pictures/Screenshots");
        shots.mkdirs();
        File shot = new File(shots, "SHOT_3.jpg");
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        // Id 3 makes the screenshot the newest row, and the provider now serves three rows.
        Pictures.rows.add(new Object[] {3L, shot.getName(), shot.getAbsolutePath()});
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageSelectActivity.class)
                .putExtra("iamge_select_limit", 2);
        ImageSelectActivity picker = Robolectric.buildActivity(ImageSelectActivity.class, open).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler_view_image_select);
        assertTrue(com.ixbefen.elrivio.Host.waitFor(() -> grid.getAdapter().getItemCount() == 3));
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // IMG_2, in all images

        // then the Screenshots folder (the newest picture's folder comes right after all images)
        picker.findViewById(R.id.ll_dir).performClick();
        // Robolectric records the popup that the directory row shows; its ListView holds the
        // folder entries.
        android.widget.PopupWindow folders = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView list = folders.getContentView().findViewById(R.id.listView);
        // Position 1 is the entry after all images; once it is chosen the grid shows only that
        // folder's single picture.
        list.performItemClick(null, 1, 1);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Button ok = picker.findViewById(R.id.btn_ok);
        // The count still reads 2, so the pick made under all images survives the folder switch.
        assertEquals("确定(2)", ok.getText().toString());
        ok.performClick();

        ArrayList<Image> picked = Shadows.shadowOf(picker).getResultIntent().getParcelableArrayListExtra("images_result");
        assertEquals(2, picked.size());
        // The screenshot comes back first, although IMG_2 was picked before it.
        assertEquals("SHOT_3.jpg", picked.get(0).name);
        assertEquals("IMG_2.jpg", picked.get(1).name);
    }
}
