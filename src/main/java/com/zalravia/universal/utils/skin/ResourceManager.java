package com.zalravia.universal.utils.skin;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

/**
 * Finds the resources of the current skin by name: a skin named "night" turns "bg_main" into
 * "bg_main_night" of the app's own resources. With no skin the plain name is used.
 */
public class ResourceManager {

    private final Resources resources;
    private final String packageName;
    private final String suffix;

    public ResourceManager(Resources resources, String packageName, String suffix) {
        this.resources = resources;
        this.packageName = packageName;
        this.suffix = suffix == null ? "" : suffix;
    }

    private String skinName(String name) {
        return TextUtils.isEmpty(suffix) ? name : name + "_" + suffix;
    }

    private int find(String name, String type) {
        int id = resources.getIdentifier(skinName(name), type, packageName);
        if (id == 0 && !TextUtils.isEmpty(suffix)) {
            // The skin has no version of this resource: use the plain one.
            id = resources.getIdentifier(name, type, packageName);
        }
        return id;
    }

    /** The drawable (or, failing that, mipmap) of this name, or null when there is none. */
    public Drawable getDrawableByName(String name) {
        int id = find(name, "drawable");
        if (id == 0) {
            id = find(name, "mipmap");
        }
        if (id == 0) {
            return null;
        }
        try {
            return resources.getDrawable(id, null);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The color of this name; throws Resources.NotFoundException when there is none. */
    public int getColor(String name) throws Resources.NotFoundException {
        int id = find(name, "color");
        if (id == 0) {
            throw new Resources.NotFoundException("color " + skinName(name));
        }
        return resources.getColor(id, null);
    }

    /** The color state list of this name, or null when there is none. */
    public ColorStateList getColorStateList(String name) {
        int id = find(name, "color");
        if (id == 0) {
            return null;
        }
        try {
            return resources.getColorStateList(id, null);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
