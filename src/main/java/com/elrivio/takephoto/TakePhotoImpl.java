/*
 * Runs one take at a time through a fixed order. A camera or picker launch records in cropOptions
 * whether to crop. onActivityResult turns the result into TImage entries, an optional crop pass
 * walks them one at a time through cropNext, and takeResult may compress them before calling the
 * listener. Fields carry state between these steps because each step ends in another activity.
 * Crop options, compress settings, the dialog flag and the camera path also go through the saved
 * instance state.
 */
package com.elrivio.takephoto;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.elrivio.takephoto.compress.CompressImage;
import com.elrivio.takephoto.compress.CompressWithLuBan;
import com.elrivio.takephoto.model.CompressConfig;
import com.elrivio.takephoto.model.CropOptions;
import com.elrivio.takephoto.model.Image;
import com.elrivio.takephoto.model.MultipleCrop;
import com.elrivio.takephoto.model.TImage;
import com.elrivio.takephoto.model.TResult;
import com.elrivio.takephoto.permission.TPermissionManager;

import java.io.File;
import java.util.ArrayList;

/**
 * TakePhoto over an activity: the camera app (ACTION_IMAGE_CAPTURE into a cache file), the
 * MediaStore picker ImageSelectActivity, the system crop page where one is installed (without one
 * the image is kept as it is), then compression when enabled. The outcome goes to the
 * TakeResultListener.
 */
public class TakePhotoImpl implements TakePhoto {
    /**
     * Request codes given to startActivityForResult; onActivityResult returns early for any other
     * code.
     */
    public static final int REQUEST_CAMERA = 1001;
    public static final int REQUEST_PICK_MULTIPLE = 1002;
    public static final int REQUEST_CROP = 1003;

    private final Activity activity;
    private final TakeResultListener listener;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    /**
     * Absolute path of the file the camera was told to write; checked for existence when the
     * camera returns.
     */
    private String cameraPath;
    /**
     * The crop pass in progress, or null when there is none; cleared once every image has been
     * handled.
     */
    private MultipleCrop multipleCrop;
    private TPermissionManager.State permissionState;
    private ProgressDialog progressDialog;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_crop_options");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto_compress_config");
            showCompressDialog = savedInstanceState.getBoolean("takephoto_show_compress_dialog");
            cameraPath = savedInstanceState.getString("takephoto_camera_path");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("takephoto_crop_options", cropOptions);
        outState.putSerializable("takephoto_compress_config", compressConfig);
        outState.putBoolean("takephoto_show_compress_dialog", showCompressDialog);
        outState.putString("takephoto_camera_path", cameraPath);
    }

    @Override
    public void permissionNotify(TPermissionManager.State state) {
        this.permissionState = state;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showProgressBar) {
        this.compressConfig = config;
        this.showCompressDialog = showProgressBar;
    }

    @Override
    public void takePhoto() {
        // Clearing cropOptions is what makes onActivityResult skip the crop pass for this take.
        cropOptions = null;
        startCamera();
    }

    @Override
    public void takePhotoWithCrop(CropOptions options) {
        cropOptions = options;
        startCamera();
    }

    @Override
    public void onPickMulti(int limit) {
        cropOptions = null;
        startPicker(limit);
    }

    @Override
    public void onPickMultiWithCrop(int imageSelectLimit, CropOptions options) {
        cropOptions = options;
        startPicker(imageSelectLimit);
    }

    @Override
    public void onCrop(Uri uri, Uri outPutUri, CropOptions options) throws Throwable {
        // Wraps the single source and output in one-element lists, so one crop takes the same path
        // as a multi-image crop.
        ArrayList<Uri> uris = new ArrayList<>(1);
        uris.add(uri);
        ArrayList<Uri> outUris = new ArrayList<>(1);
        outUris.add(outPutUri);
        ArrayList<TImage> images = new ArrayList<>(1);
        images.add(TImage.of(uri, TImage.FromType.OTHER));
        onCrop(new MultipleCrop(uris, outUris, images), options);
    }

    @Override
    public void onCrop(MultipleCrop multipleCrop, CropOptions options) throws Throwable {
        this.multipleCrop = multipleCrop;
        this.cropOptions = options;
        cropNext();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_PICK_MULTIPLE && requestCode != REQUEST_CROP) {
            return;
        }
        // Crop results are handled before the RESULT_OK check because a cancelled crop must still
        // move the MultipleCrop on to the next image or finish it.
        if (requestCode == REQUEST_CROP) {
            if (multipleCrop != null) {
                // setCropWithUri reports whether this was the last image. When it was, the
                // collected images go to takeResult; otherwise the next crop starts.
                boolean done = multipleCrop.setCropWithUri(resultCode == Activity.RESULT_OK);
                if (done) {
                    ArrayList<TImage> images = multipleCrop.getTImages();
                    multipleCrop = null;
                    takeResult(TResult.of(images));
                } else {
                    cropNext();
                }
            }
            return;
        }
        // A cancelled camera or picker ends the take with takeCancel and no result.
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA) {
            // Success is judged by the file at cameraPath, not by the result code alone: a null
            // path or a missing file fails the take.
            if (cameraPath == null || !new File(cameraPath).exists()) {
                listener.takeFail(null, "拍照失败");
                return;
            }
            images.add(TImage.of(cameraPath, TImage.FromType.CAMERA));
        } else {
            // The picker returns its choice as a list of Image under "images_result"; a missing
            // intent, a missing list or an empty list counts as a cancel.
            ArrayList<Image> picked = data == null ? null : data.getParcelableArrayListExtra("images_result");
            if (picked == null || picked.isEmpty()) {
                listener.takeCancel();
                return;
            }
            for (Image image : picked) {
                images.add(TImage.of(image.path, TImage.FromType.OTHER));
            }
        }
        if (cropOptions != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ArrayList<Uri> outUris = new ArrayList<>();
            for (TImage image : images) {
                // Each image gets its own output file named from its index. For example, the third
                // image writes to crop_2_<millis>.jpg in the takephoto cache folder.
                uris.add(Uri.fromFile(new File(image.getOriginalPath())));
                outUris.add(Uri.fromFile(newCacheFile("crop_" + outUris.size())));
            }
            multipleCrop = new MultipleCrop(uris, outUris, images);
            cropNext();
        } else {
            takeResult(TResult.of(images));
        }
    }

    private void startCamera() {
        File file = newCacheFile("camera");
        // The path is stored before launch so the result handler knows which file to check.
        cameraPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes into the file through a content Uri, and the grant flags let it read
        // and write there.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            // Without a camera app the take fails at once with a null result.
            listener.takeFail(null, "没有可用的相机");
        }
    }

    private void startPicker(int limit) {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        // The limit is sent under the key "iamge_select_limit"; whatever reads the extra must use
        // that exact spelling.
        intent.putExtra("iamge_select_limit", limit);
        activity.startActivityForResult(intent, REQUEST_PICK_MULTIPLE);
    }

    /** Starts the system crop page for the current image; without one the image stays uncropped. */
    private void cropNext() {
        int index = multipleCrop.getIndex();
        File source = new File(multipleCrop.getUris().get(index).getPath());
        File target = new File(multipleCrop.getOutUris().get(index).getPath());
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(contentUri(source), "image/*");
        intent.putExtra("crop", "true");
        // Aspect ratio and output size are sent only when both of their values are positive; zero
        // or negative options leave those extras out.
        if (cropOptions != null && cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
            intent.putExtra("aspectX", cropOptions.getAspectX());
            intent.putExtra("aspectY", cropOptions.getAspectY());
        }
        if (cropOptions != null && cropOptions.getOutputX() > 0 && cropOptions.getOutputY() > 0) {
            intent.putExtra("outputX", cropOptions.getOutputX());
            intent.putExtra("outputY", cropOptions.getOutputY());
        }
        // The cropped picture is asked for in the target file given as EXTRA_OUTPUT, not in the
        // returned intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri(target));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // When no app handles the crop action, the result path runs directly as a cancelled crop,
        // which moves on to the next image. With several images this repeats through the same
        // calls until the MultipleCrop reports it is done.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } else {
            onActivityResult(REQUEST_CROP, Activity.RESULT_CANCELED, null);
        }
    }

    private void takeResult(final TResult result) {
        // With no compress config the images go to the listener unchanged.
        if (compressConfig == null) {
            listener.takeSuccess(result);
            return;
        }
        // The dialog is not shown on a finishing activity, and the user cannot cancel it.
        if (showCompressDialog && !activity.isFinishing()) {
            progressDialog = ProgressDialog.show(activity, null, "正在压缩照片...", true, false);
        }
        // result.imageList is handed over as it is, so the compressor sets compressPath on the
        // same TImage objects the listener later gets in result.
        CompressWithLuBan.of(activity, compressConfig, result.imageList, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                dismissDialog();
                listener.takeSuccess(result);
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                dismissDialog();
                // On failure the listener still gets the result; images before the failing one may
                // already carry a compressed path.
                listener.takeFail(result, msg);
            }
        }).compress();
    }

    private void dismissDialog() {
        // The dialog is dismissed only while it is showing and the activity is not finishing; the
        // field is cleared in every case.
        if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    private File newCacheFile(String prefix) {
        // Uses the external cache when there is one, else the internal cache, each with a
        // takephoto subfolder. The name adds the current time, e.g. camera_<millis>.jpg.
        File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
    }

    /** A content Uri through the app's FileProvider ("<package>.fileProvider"). */
    private Uri contentUri(File file) {
        try {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        } catch (IllegalArgumentException e) {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths; the plain file Uri is returned then.
            return Uri.fromFile(file);
        }
    }
}
