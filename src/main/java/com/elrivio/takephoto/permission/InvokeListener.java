package com.elrivio.takephoto.permission;

import com.elrivio.takephoto.model.InvokeParam;

/**
 * Asked by TakePhotoProxyHandler before each TakePhoto call that needs a permission.
 */
public interface InvokeListener {
    TPermissionManager.State invoke(InvokeParam invokeParam);
}
