/*
 * Decides which permissions a TakePhoto call needs from the name of its method, and asks for the
 * missing ones. checkPermission returns WAIT after starting a request. The host then passes the
 * result arrays to onRequestPermissionsResult. The State it returns goes to
 * handlePermissionsResult, which either replays the held InvokeParam or reports the failure.
 */
package com.elrivio.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elrivio.takephoto.TakePhoto;
import com.elrivio.takephoto.model.InvokeParam;
import com.elrivio.takephoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions for TakePhoto: the camera for taking a photo, reading images for picking.
 * A missing permission is requested with request code 119, whose answer the activity passes to
 * onRequestPermissionsResult and handlePermissionsResult.
 */
public class TPermissionManager {
    public static final int REQUEST_CODE = 119;

    public enum State {
        GRANTED, DENIED, WAIT, NOT_NEED, ONLY_CAMERA_GRANTED, ONLY_STORAGE_GRANTED
    }

    private static String storagePermission() {
        // Picks the permission for reading images by API level: 33 and up use the media-images
        // permission, older levels the external-storage one.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static State checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        boolean needCamera = name.startsWith("takePhoto");
        // Taking a photo needs storage as well as the camera, while multi-pick and crop need
        // storage only. Any other method name returns NOT_NEED and runs without a check.
        boolean needStorage = name.startsWith("onPickMulti") || name.equals("onCrop") || needCamera;
        if (!needCamera && !needStorage) {
            return State.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        if (needCamera && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.CAMERA);
        }
        if (needStorage && ContextCompat.checkSelfPermission(activity, storagePermission()) != PackageManager.PERMISSION_GRANTED) {
            missing.add(storagePermission());
        }
        if (missing.isEmpty()) {
            return State.GRANTED;
        }
        // Only the missing permissions are requested, so the answer may list just one of the two.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return State.WAIT;
    }

    public static State onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        // Empty arrays, as when the request is cancelled, count as a full denial.
        if (permissions.length == 0 || grantResults.length == 0) {
            return State.DENIED;
        }
        // Both flags start true, so a permission that was not asked for counts as granted. For
        // example, if only the camera was requested and it was granted, the result is GRANTED.
        boolean cameraGranted = true;
        boolean storageGranted = true;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (Manifest.permission.CAMERA.equals(permissions[i])) {
                cameraGranted = granted;
            } else {
                // Every entry other than the camera is treated as storage, and one denial among
                // them makes storage denied.
                storageGranted &= granted;
            }
        }
        if (cameraGranted && storageGranted) {
            return State.GRANTED;
        }
        if (cameraGranted) {
            return State.ONLY_CAMERA_GRANTED;
        }
        if (storageGranted) {
            return State.ONLY_STORAGE_GRANTED;
        }
        return State.DENIED;
    }

    /**
     * On GRANTED the call that waited runs now; otherwise the listener gets takeFail with the
     * reason.
     */
    public static void handlePermissionsResult(Activity activity, State type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        String tip = null;
        switch (type) {
            case DENIED:
                tip = "没有获取相机和存储权限";
                break;
            case ONLY_CAMERA_GRANTED:
                tip = "没有获取存储权限";
                break;
            case ONLY_STORAGE_GRANTED:
                tip = "没有获取相机权限";
                break;
            case GRANTED:
                if (invokeParam != null) {
                    try {
                        invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                    } catch (Exception e) {
                        listener.takeFail(null, "获取权限后调用失败: " + e.getMessage());
                    }
                }
                // A successful replay reports nothing to the listener; only an exception thrown by
                // the replayed call reaches takeFail.
                return;
            // WAIT and NOT_NEED end here and do nothing.
            default:
                return;
        }
        listener.takeFail(null, tip);
    }
}
