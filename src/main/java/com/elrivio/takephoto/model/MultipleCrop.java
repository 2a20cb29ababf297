package com.elrivio.takephoto.model;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Several images cropped one after another: each source Uri with the Uri its crop is written to,
 * and the TImage list that the crops update. Each crop that ends moves on to the next one.
 */
public class MultipleCrop {
    private final ArrayList<Uri> uris;
    private final ArrayList<Uri> outUris;
    private final ArrayList<TImage> tImages;
    private int index;

    public MultipleCrop(ArrayList<Uri> uris, ArrayList<Uri> outUris, ArrayList<TImage> tImages) {
        this.uris = uris;
        this.outUris = outUris;
        this.tImages = tImages;
    }

    public ArrayList<Uri> getUris() {
        return uris;
    }

    public ArrayList<Uri> getOutUris() {
        return outUris;
    }

    public ArrayList<TImage> getTImages() {
        return tImages;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Records the crop at the current index (cropped or kept as it was) and tells whether all are
     * done.
     */
    public boolean setCropWithUri(boolean cropped) {
        TImage image = tImages.get(index);
        if (cropped) {
            image.setOriginalPath(outUris.get(index).getPath());
            image.setCropped(true);
        }
        index++;
        return index >= uris.size();
    }
}
