/*
 * Declares what a photo helper offers: capturing, picking several images, cropping with options
 * and enabling compression. It also declares lifecycle and result hooks whose signatures match
 * Activity callbacks. TakeResultListener receives each outcome as success with a TResult, failure
 * with a message, or cancellation.
 */
package com.elrivio.takephoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.elrivio.takephoto.model.CompressConfig;
import com.elrivio.takephoto.model.CropOptions;
import com.elrivio.takephoto.model.MultipleCrop;
import com.elrivio.takephoto.model.TResult;
import com.elrivio.takephoto.permission.TPermissionManager;

public interface TakePhoto {
    void takePhoto();

    void takePhotoWithCrop(CropOptions options);

    void onPickMulti(int limit);

    void onPickMultiWithCrop(int imageSelectLimit, CropOptions options);

    /**
     * Both crop overloads declare Throwable, so callers must catch or rethrow anything they raise.
     */
    void onCrop(Uri uri, Uri outPutUri, CropOptions options) throws Throwable;

    void onCrop(MultipleCrop multipleCrop, CropOptions options) throws Throwable;

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void permissionNotify(TPermissionManager.State state);

    void onEnableCompress(CompressConfig config, boolean showProgressBar);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
