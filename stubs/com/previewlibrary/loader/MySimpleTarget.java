// Stand-in for ZoomPreviewPicture (com.previewlibrary): told by the image loader when a preview image is in or failed.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
