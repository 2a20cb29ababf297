package com.elrivio.takephoto.model;

import java.util.ArrayList;

/**
 * The outcome of a take or pick: every image in imageList, and the first one in tImage.
 */
public class TResult {
    public ArrayList<TImage> imageList;
    public TImage tImage;

    public static TResult of(TImage image) {
        ArrayList<TImage> images = new ArrayList<>(1);
        images.add(image);
        return new TResult(images);
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    private TResult(ArrayList<TImage> images) {
        this.imageList = images;
        if (images != null && !images.isEmpty()) {
            this.tImage = images.get(0);
        }
    }
}
