/*
 * Base activity that ties a lazily built TakePhoto to the activity lifecycle: saved state,
 * activity results and permission results are each passed on to it. A subclass then calls
 * getTakePhoto or showChoseDialog and handles the TakeResultListener callbacks. Permission checks
 * come back through invoke. When a check must wait for the user, the InvokeParam is kept until
 * onRequestPermissionsResult hands it to TPermissionManager.
 */
package com.elrivio.takephoto;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elrivio.takephoto.model.CompressConfig;
import com.elrivio.takephoto.model.InvokeParam;
import com.elrivio.takephoto.model.LubanOptions;
import com.elrivio.takephoto.model.TContextWrap;
import com.elrivio.takephoto.permission.InvokeListener;
import com.elrivio.takephoto.permission.TPermissionManager;
import com.elrivio.takephoto.permission.TakePhotoProxyHandler;

/**
 * Base page that can take or pick a photo: it sets the content view from getLayoutId, then calls
 * afterViews. The outcome arrives in takeSuccess, takeFail or takeCancel.
 */
public abstract class TakePhotoActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private TakePhoto takePhoto;
    /**
     * Set only when invoke gets State.WAIT, and read when the permission result arrives, so it
     * must hold until then.
     */
    private InvokeParam invokeParam;

    protected abstract int getLayoutId();

    protected abstract void afterViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView and afterViews, so the TakePhoto exists and its saved crop,
        // compress and camera-path state is restored before a subclass can use it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        afterViews();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getTakePhoto().onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on; TakePhotoImpl ignores request codes other than its camera,
        // picker and crop codes.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only requests made with TPermissionManager's code are handled here; others are left to
        // the superclass.
        if (requestCode == TPermissionManager.REQUEST_CODE) {
            TPermissionManager.State state = TPermissionManager.onRequestPermissionsResult(permissions, grantResults);
            TPermissionManager.handlePermissionsResult(this, state, invokeParam, this);
        }
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Built on first use and reused afterwards; this activity serves as both the
            // TakeResultListener and the InvokeListener.
            takePhoto = (TakePhoto) TakePhotoProxyHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public TPermissionManager.State invoke(InvokeParam invokeParam) {
        TPermissionManager.State state = TPermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (TPermissionManager.State.WAIT.equals(state)) {
            this.invokeParam = invokeParam;
        }
        return state;
    }

    /**
     * Offers the album (up to maxCount images) or the camera; either result is compressed to at
     * most 800 KB.
     */
    protected void showChoseDialog(final int maxCount) {
        new AlertDialog.Builder(this).setItems(new String[]{"相册", "拍照"}, (dialog, which) -> {
            // Compression is set again on every choice: 800 * 1024 = 819,200 bytes per image, with
            // the progress dialog shown.
            getTakePhoto().onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder().setMaxSize(800 * 1024).create()), true);
            // Index 0 is the first item, the album.
            if (which == 0) {
                getTakePhoto().onPickMulti(maxCount);
            } else {
                getTakePhoto().takePhoto();
            }
        }).show();
    }
}
