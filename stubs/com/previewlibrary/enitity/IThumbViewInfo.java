// Stand-in for ZoomPreviewPicture (com.previewlibrary): an image to preview (its url and on-screen bounds).
package com.previewlibrary.enitity;

import android.graphics.Rect;

public interface IThumbViewInfo {
    String getUrl();

    Rect getBounds();
}
