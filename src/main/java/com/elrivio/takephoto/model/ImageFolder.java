package com.elrivio.takephoto.model;

import java.util.ArrayList;

/**
 * A folder of images in the picker. Two folders are the same when their path and name match.
 */
public class ImageFolder {
    public String name;
    public String path;
    public Image cover;
    public ArrayList<Image> images;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageFolder)) return false;
        ImageFolder other = (ImageFolder) o;
        return eq(path, other.path) && eq(name, other.name);
    }

    @Override
    public int hashCode() {
        return (path == null ? 0 : path.hashCode()) * 31 + (name == null ? 0 : name.hashCode());
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
