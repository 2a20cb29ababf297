package com.zalravia.universal.utils.skin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalravia.common.CommonApplication;
import com.zalravia.universal.utils.PreferenceUtil;
import com.zalravia.universal.utils.skin.attr.SkinAttrType;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app skin (day, or "night"): which one is on is kept in the preferences, and registered
 * pages are repainted when it changes.
 * <p>
 * A view takes part by its tag: "skin:NAME:ATTR[|ATTR...]", e.g. "skin:bg_main:background" or
 * "skin:text_main:textColor". injectSkin paints a view and its children from the resources of the
 * current skin (see ResourceManager).
 */
public class SkinManager {

    private static final String SP_SKIN_SUFFIX = "sp_skin_suffix";
    private static final String TAG_PREFIX = "skin:";

    private static volatile SkinManager instance;
    private final List<Activity> activities = new ArrayList<>();
    private String suffix;
    private ResourceManager resourceManager;

    private SkinManager() {
    }

    public static SkinManager getInstance() {
        if (instance == null) {
            synchronized (SkinManager.class) {
                if (instance == null) {
                    instance = new SkinManager();
                }
            }
        }
        return instance;
    }

    private Context context() {
        return CommonApplication.Companion.getApplicationContext();
    }

    private String suffix() {
        if (suffix == null) {
            String saved = PreferenceUtil.getString(SP_SKIN_SUFFIX, context());
            suffix = saved == null ? "" : saved;
        }
        return suffix;
    }

    /** True while a skin other than the default one is on. */
    public boolean needChangeSkin() {
        return !TextUtils.isEmpty(suffix());
    }

    public ResourceManager getResourceManager() {
        if (resourceManager == null) {
            Context context = context();
            resourceManager = new ResourceManager(context.getResources(), context.getPackageName(), suffix());
        }
        return resourceManager;
    }

    /** Puts the skin on (e.g. "night"), remembers it, and repaints the registered pages. */
    public void changeSkin(String skinSuffix) {
        setSuffix(skinSuffix);
    }

    /** Back to the default skin. */
    public void removeAnySkin() {
        setSuffix("");
    }

    private void setSuffix(String skinSuffix) {
        suffix = skinSuffix == null ? "" : skinSuffix;
        PreferenceUtil.putString(SP_SKIN_SUFFIX, context(), suffix);
        resourceManager = null;
        for (Activity activity : new ArrayList<>(activities)) {
            injectSkin(activity.getWindow().getDecorView());
        }
    }

    /** Adds a page to be repainted on every change, and paints it now. */
    public void register(Activity activity) {
        if (activity == null || activities.contains(activity)) {
            return;
        }
        activities.add(activity);
        injectSkin(activity.getWindow().getDecorView());
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }

    /** Paints this view and its children from the current skin, by their skin tags. */
    public void injectSkin(View view) {
        if (view == null) {
            return;
        }
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(TAG_PREFIX)) {
            apply(view, (String) tag);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                injectSkin(group.getChildAt(i));
            }
        }
    }

    private void apply(View view, String tag) {
        String[] parts = tag.split(":");
        if (parts.length < 3) {
            return;
        }
        String resName = parts[1];
        for (String attr : parts[2].split("\\|")) {
            for (SkinAttrType type : SkinAttrType.values()) {
                if (type.getAttrType().equals(attr)) {
                    type.apply(view, resName);
                }
            }
        }
    }
}
