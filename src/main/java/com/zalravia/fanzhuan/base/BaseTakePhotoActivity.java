/*
 * Base activity that lets subclasses pick images from the album or the camera through a TakePhoto
 * helper created on first use. The helper gets this activity as its result listener and is wrapped
 * by TakePhotoProxyHandler, bound to this activity as InvokeListener. invoke() checks permissions
 * and keeps the pending InvokeParam, which onRequestPermissionsResult hands back for request code
 * 119. The lifecycle callbacks forward saved state and activity results to the helper. Subclasses
 * open one of two chooser dialogs, which turn on Luban compression and start a pick or a capture,
 * with optional cropping.
 */
package com.zalravia.fanzhuan.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModel;

import com.elrivio.takephoto.TakePhoto;
import com.elrivio.takephoto.TakePhotoImpl;
import com.elrivio.takephoto.model.CompressConfig;
import com.elrivio.takephoto.model.CropOptions;
import com.elrivio.takephoto.model.InvokeParam;
import com.elrivio.takephoto.model.LubanOptions;
import com.elrivio.takephoto.model.TContextWrap;
import com.elrivio.takephoto.permission.InvokeListener;
import com.elrivio.takephoto.permission.TPermissionManager;
import com.elrivio.takephoto.permission.TakePhotoProxyHandler;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zalravia.common.base.mvvm.CommonVMActivity;
import com.zalravia.common.util.ExtensionFunctionKt;
import com.zalravia.fanzhuan.R;

/**
 * 基础支持拍照的activity
 */
public abstract class BaseTakePhotoActivity<VM extends ViewModel> extends CommonVMActivity<VM> implements InvokeListener, TakePhoto.TakeResultListener {

    /**
     * Set by invoke() only while a permission answer is pending, and read when request 119
     * returns; null until then.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the helper has restored its saved state before the base
        // class's creation work runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getTakePhoto().onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results go to the helper, which reports them through the TakeResultListener methods this
        // class receives; without this forward a pick or capture never completes.
        super.onActivityResult(requestCode, resultCode, data);
        // 关键代码
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 119 is routed to the permission manager, along with the InvokeParam
        // stored by invoke(); other codes get only the default handling.
        if (119 == requestCode) {
            TPermissionManager.State type = TPermissionManager.onRequestPermissionsResult(permissions, grantResults);
            TPermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        }
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Built once and cached, so every caller, onCreate included, shares the same proxied
            // instance.
            takePhoto = (TakePhoto) TakePhotoProxyHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public TPermissionManager.State invoke(InvokeParam invokeParam) {
        // Checks permissions for the helper method about to run; WAIT means the call must wait for
        // the user's answer, so its param is saved for onRequestPermissionsResult to resume. Other
        // states return without storing anything.
        TPermissionManager.State permission = TPermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (TPermissionManager.State.WAIT.equals(permission)) {
            this.invokeParam = invokeParam;
        }
        return permission;
    }

    /**
     * Plain list dialog: item 0 opens the album for up to maxCount images, and any other item
     * opens the camera; isCrop selects the cropping variant with default CropOptions.
     */
    protected void showChoseDialog(int maxCount, boolean isCrop) {
        new AlertDialog.Builder(this).setItems(new String[]{"相册", "拍照"}, (dialog, which) -> {
            if (which == 0) {
                // Compression is enabled before each pick, with a max size of 2 * 1024 * 1024 =
                // 2097152.
                getTakePhoto().onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder().setMaxSize(2 * 1024 * 1024).create()), true);
                if (isCrop) {
                    getTakePhoto().onPickMultiWithCrop(maxCount, new CropOptions.Builder().create());
                } else {
                    getTakePhoto().onPickMulti(maxCount);
                }
            } else {
                getTakePhoto().onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder().setMaxSize(2 * 1024 * 1024).create()), true);
                if (isCrop) {
                    getTakePhoto().takePhotoWithCrop(new CropOptions.Builder().create());
                } else {
                    getTakePhoto().takePhoto();
                }
            }
        }).show();
    }

    /**
     * Bottom-sheet chooser that requests camera or gallery permissions through
     * showRequestPermissionDialog before starting; a denial does nothing.
     */
    protected void showChosePhotoDialog(int maxCount, boolean isCrop) {
        final QMUIBottomSheet qmuiBottomSheet = new QMUIBottomSheet(this);
        qmuiBottomSheet.addContentView(R.layout.flip_dialog_select_album_camera);

        View contentView = qmuiBottomSheet.getRootView();

        AppCompatTextView tvOpenCamera = contentView.findViewById(R.id.tv_open_camera);

        tvOpenCamera.setText("拍照");

        tvOpenCamera.setOnClickListener(view -> {
            if (qmuiBottomSheet.isShowing()){
                qmuiBottomSheet.dismiss();
            }

            // The capture starts only in the granted callback; both lambdas return null to satisfy
            // the Kotlin function types.
            ExtensionFunctionKt.showRequestPermissionDialog(this, () -> {
                if (isCrop) {
                    getTakePhoto().takePhotoWithCrop(new CropOptions.Builder().create());
                } else {
                    getTakePhoto().takePhoto();
                }
                return null;
            },denied -> null, ExtensionFunctionKt.getCameraPerms());

            // Compression is set after the permission request is issued, whereas the album path
            // sets it inside the granted callback.
            getTakePhoto().onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder().setMaxSize(2 * 1024 * 1024).create()), true);
        });

        AppCompatTextView tvOpenAlbum = contentView.findViewById(R.id.tv_open_album);
        tvOpenAlbum.setText("从相册中选择");
        tvOpenAlbum.setOnClickListener(view -> {

                ExtensionFunctionKt.showRequestPermissionDialog(this, () -> {
                    getTakePhoto().onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder().setMaxSize(2 * 1024 * 1024).create()), true);
                    if (isCrop) {
                        // maxCount applies only to this album path.
                        getTakePhoto().onPickMultiWithCrop(maxCount, new CropOptions.Builder().create());
                    } else {
                        getTakePhoto().onPickMulti(maxCount);
                    }
                    return null;
                },denied -> null,ExtensionFunctionKt.getGalleryPerms());

                if (qmuiBottomSheet.isShowing()){
                    qmuiBottomSheet.dismiss();
                }
        });

        AppCompatTextView tvDismiss = contentView.findViewById(R.id.tv_dismiss);
        tvDismiss.setText("取消");
        tvDismiss.setOnClickListener(view -> {
            if (qmuiBottomSheet.isShowing()){
                qmuiBottomSheet.dismiss();
            }
        });

        if (qmuiBottomSheet.isShowing()){
            qmuiBottomSheet.dismiss();
        }

        qmuiBottomSheet.show();
    }

}
