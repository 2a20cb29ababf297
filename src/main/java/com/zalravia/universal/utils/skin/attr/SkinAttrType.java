/*
 * Maps skin attribute names such as "background" or "textColor" to code that restyles a View from
 * a named resource. Each constant stores its attribute name, readable through getAttrType, and
 * overrides apply. apply fetches a drawable or color by name from the ResourceManager held by the
 * SkinManager singleton and sets it on the view. Most constants act only when the view is the
 * matching widget type and the lookup returns non-null, so a missing resource leaves the view
 * unchanged.
 */
package com.zalravia.universal.utils.skin.attr;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalravia.universal.utils.skin.ResourceManager;
import com.zalravia.universal.utils.skin.SkinManager;
import com.zalravia.universal.view.SwitchButton;

public enum SkinAttrType {
    BACKGROUND("background") {
        @Override
        public void apply(View view, String resName) {

            // Tries a drawable first; if none exists under that name, the same name is retried as
            // a color, so a skin entry that is only a color still sets a solid background.
            Drawable bg = getResourceManager().getDrawableByName(resName);

            if (bg != null) {
                view.setBackgroundDrawable(bg);
            } else {
                // Only Resources.NotFoundException is caught here; any other failure from getColor
                // reaches the caller.
                try {
                    view.setBackgroundColor(getResourceManager().getColor(resName));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    },
    COLOR("textColor") {
        @Override
        public void apply(View view, String resName) {
            // A null state list ends the method before the TextView cast, leaving the current text
            // color in place.
            ColorStateList clStateList = getResourceManager().getColorStateList(resName);
            if (clStateList == null) {
                return;
            }

            ((TextView) view).setTextColor(clStateList);
        }
    },
    SRC("src") {
        @Override
        public void apply(View view, String resName) {
            // Views other than ImageView are ignored, as are names with no drawable.
            if (view instanceof ImageView) {
                Drawable bg = getResourceManager().getDrawableByName(resName);

                if (bg != null)
                    ((ImageView) view).setImageDrawable(bg);
            }
        }
    },
    DIVIDER("divider") {
        @Override
        public void apply(View view, String resName) {
            if (view instanceof ListView) {
                Drawable bg = getResourceManager().getDrawableByName(resName);
                if (bg != null)
                    ((ListView) view).setDivider(bg);
            }
        }
    },
    PROGRESSDRAWABLE("progressDrawable") {
        @Override
        public void apply(View view, String resName) {
            if (view instanceof SeekBar) {
                Drawable bg = getResourceManager().getDrawableByName(resName);
                if (bg != null)
                    ((SeekBar) view).setProgressDrawable(bg);
            }
        }
    },
    /**
     * Same SeekBar check and null guard as PROGRESSDRAWABLE, but sets the thumb instead.
     */
    THUMB("thumb") {
        @Override
        public void apply(View view, String resName) {
            if (view instanceof SeekBar) {
                Drawable bg = getResourceManager().getDrawableByName(resName);
                if (bg != null) {
                    ((SeekBar) view).setThumb(bg);
                }
            }
        }
    },
    /**
     * Passes the int returned by getColor straight to the SwitchButton setter; any exception, not
     * just a missing resource, is printed and swallowed.
     */
    SBBG("sb_background") {
        @Override
        public void apply(View view, String resName) {
            if (view instanceof SwitchButton) {
                try {
                    int resId = getResourceManager().getColor(resName);
                    ((SwitchButton) view).setBackgroundBG(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    },
    /**
     * Same pattern as SBBG, feeding the button color setter.
     */
    SBButtonBG("sb_button_color") {
        @Override
        public void apply(View view, String resName) {
            if (view instanceof SwitchButton) {
                try {
                    int resId = getResourceManager().getColor(resName);
                    ((SwitchButton) view).setBackgroundButton(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    },
    /**
     * Same pattern as SBBG, feeding the checked-state setter.
     */
    SBCheckedBG("sb_checked_color") {
        @Override
        public void apply(View view, String resName) {
            if (view instanceof SwitchButton) {
                try {
                    int resId = getResourceManager().getColor(resName);
                    ((SwitchButton) view).setBackgroundChecked(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The name given to the constructor, such as "textColor" for COLOR, returned by getAttrType
     * for matching an attribute name to its constant.
     */
    String attrType;

    private SkinAttrType(String attrType) {
        this.attrType = attrType;
    }

    public String getAttrType() {
        return attrType;
    }

    /**
     * Each constant supplies its own body; resName is the resource name to look up in the current
     * skin.
     */
    public abstract void apply(View view, String resName);

    /**
     * Fetched anew on each call, so apply uses whatever ResourceManager the SkinManager singleton
     * holds at that moment.
     */
    public ResourceManager getResourceManager() {
        return SkinManager.getInstance().getResourceManager();
    }
}
