/*
 * Abstract list adapter base in which getItem always returns null and getItemId always returns 0.
 * Its getString turns null into a single space and removes every '#' character.
 */
package com.zalravia.universal.base;

import android.widget.BaseAdapter;

/**
 * 基本的Adapter
 */
public abstract class ElrivioBaseAdapter extends BaseAdapter {

    public String getString(String str) {
        if (str == null) {
            return " ";
        } else {
            return str.replace("#", "");
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
