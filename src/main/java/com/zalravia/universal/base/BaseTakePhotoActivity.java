/*
 * Activity base that wires the TakePhoto library into the activity lifecycle. getTakePhoto lazily
 * creates a proxied TakePhoto, and onCreate, onSaveInstanceState and onActivityResult forward to
 * it. As InvokeListener, invoke checks permissions and stores the InvokeParam while the answer is
 * WAIT. onRequestPermissionsResult then hands that stored param to TPermissionManager for request
 * code 119. Subclasses implement the TakeResultListener callbacks and open one of two pickers.
 * Both enable Luban compression and then pick from the album (up to maxNum) or from the camera,
 * optionally with crop.
 */
package com.zalravia.universal.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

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
import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.base.BaseActivity;

public abstract class BaseTakePhotoActivity extends BaseActivity implements InvokeListener,
        TakePhoto.TakeResultListener {

    /**
     * Created on first use by getTakePhoto. Every lifecycle forwarder goes through that getter, so
     * the instance exists whenever one of them runs.
     */
    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto receives the saved bundle before the base activity's onCreate runs, and the
        // getter builds the instance here if it is absent.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getTakePhoto().onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Set by invoke only when a permission check answers WAIT, then passed to
     * handlePermissionsResult once the grant result arrives. It stays null if no check has waited.
     */
    private InvokeParam invokeParam;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 119 is handled as a TakePhoto permission request, and other codes go
        // just to super.
        if (119 == requestCode) {
            TPermissionManager.State type = TPermissionManager.onRequestPermissionsResult(permissions, grantResults);
            TPermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        }
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // TakePhotoImpl gets this activity as both its context and its result listener.
            // TakePhotoProxyHandler.of(this) binds it with this activity as the InvokeListener
            // whose invoke answers the permission check.
            takePhoto = (TakePhoto) TakePhotoProxyHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public TPermissionManager.State invoke(InvokeParam invokeParam) {
        // Asks TPermissionManager for the permission state of the called method, and that state is
        // returned to the caller of invoke.
        TPermissionManager.State type = TPermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // On WAIT the param is kept for the later permission result, and any other state leaves
        // the previously stored param untouched.
        if (TPermissionManager.State.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * AlertDialog picker in which item 0 picks up to maxNum images from the album and item 1 takes
     * one photo. Both first enable Luban compression with a max size of 800 * 1024 = 819200 and
     * use default CropOptions when isCrop is true.
     */
    protected void showChoseDialog(final int maxNum, final boolean isCrop) {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"相册", "拍照"},
                          new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                  // which is the index into the items array, so 0 matches the
                                  // first label and 1 the second, and any other value does
                                  // nothing.
                                  switch (which) {
                                      case 0:
                                          getTakePhoto().onEnableCompress(
                                                  CompressConfig.ofLuban(new LubanOptions.Builder()
                                                                                 .setMaxSize(
                                                                                         800 * 1024)
                                                                                 .create()
                                                                        )
                                                  , true);
                                          // 获取图片
                                          if (isCrop) {
                                              getTakePhoto().onPickMultiWithCrop(maxNum,
                                                                                 new CropOptions.Builder()
                                                                                         .create());

                                          } else {
                                              getTakePhoto().onPickMulti(maxNum);
                                          }

                                          break;
                                      case 1:
                                          getTakePhoto().onEnableCompress(
                                                  CompressConfig.ofLuban(new LubanOptions.Builder()
                                                                                 .setMaxSize(
                                                                                         800 * 1024)
                                                                                 .create()
                                                                        )
                                                  , true);
                                          // 拍摄图片
                                          if (isCrop) {

                                              getTakePhoto().takePhotoWithCrop(
                                                      new CropOptions.Builder().create());


                                          } else {
                                              getTakePhoto().takePhoto();
                                          }
                                          break;
                                      default:
                                          break;
                                  }
                              }
                          })
                .show();
    }

    /**
     * Offers the same two actions as showChoseDialog, but in a QMUIBottomSheet inflated from
     * dialog_select_album_camera whose three text views get their labels here. Each action button
     * dismisses the sheet after starting its action, and cancel only dismisses.
     */
    protected void showChosePhotoDialog(final int maxNum, final boolean isCrop) {
        final QMUIBottomSheet sheet = new QMUIBottomSheet(this);
        View view = getLayoutInflater()
                .inflate(R.layout.dialog_select_album_camera, null);
        //拍照选择
        AppCompatTextView tvOpenCamera = view.findViewById(R.id.tv_open_camera);
        tvOpenCamera.setText("拍照");
        // Camera path: compression is enabled again on every tap, then a cropped or plain capture
        // runs according to isCrop.
        tvOpenCamera.setOnClickListener(v -> {
            getTakePhoto().onEnableCompress(
                    CompressConfig.ofLuban(new LubanOptions.Builder().setMaxSize(800 * 1024).create()), true);
            //调用我们的图片裁剪库，如果想使用自己的裁剪库调用getTakePhoto().takePhoto();
            if (isCrop) {
                getTakePhoto().takePhotoWithCrop(new CropOptions.Builder().create());
            } else {
                getTakePhoto().takePhoto();
            }

            if (sheet.isShowing()) {
                sheet.dismiss();
            }

        });

        //相册选择
        AppCompatTextView tvOpenAlbum = view.findViewById(R.id.tv_open_album);
        tvOpenAlbum.setText("从相册中选择");
        // Album path: like the camera one, but maxNum limits how many images can be picked.
        tvOpenAlbum.setOnClickListener(v -> {
            getTakePhoto().onEnableCompress(
                    CompressConfig.ofLuban(new LubanOptions.Builder().setMaxSize(800 * 1024).create()), true);
            if (isCrop) {
                getTakePhoto().onPickMultiWithCrop(maxNum, new CropOptions.Builder().create());
            } else {
                getTakePhoto().onPickMulti(maxNum);
            }
            if (sheet.isShowing()) {
                sheet.dismiss();
            }

        });
        //取消
        AppCompatTextView tvDismiss = view.findViewById(R.id.tv_dismiss);
        tvDismiss.setText("取消");
        tvDismiss.setOnClickListener(v -> {
            if (sheet.isShowing()) {
                sheet.dismiss();
            }
        });

        if (sheet.isShowing()) {
            sheet.dismiss();
        }

        // The inflated view is added before show, so the sheet opens with the three options in
        // place.
        sheet.addContentView(view);
        sheet.show();
    }

}
