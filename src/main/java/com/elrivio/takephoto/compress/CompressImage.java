package com.elrivio.takephoto.compress;

import com.elrivio.takephoto.model.TImage;

import java.util.ArrayList;

/**
 * Compresses a list of TImage; the outcome goes to a CompressListener on the main thread.
 */
public interface CompressImage {
    void compress();

    interface CompressListener {
        void onCompressSuccess(ArrayList<TImage> images);

        void onCompressFailed(ArrayList<TImage> images, String msg);
    }
}
