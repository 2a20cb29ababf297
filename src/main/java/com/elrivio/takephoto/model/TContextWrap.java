/*
 * Carries the host activity through TakePhoto, plus the fragment when there is one. The fragment
 * factory takes the activity from the fragment itself.
 */
package com.elrivio.takephoto.model;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The activity (and, when called from one, the fragment) that TakePhoto starts pages from.
 */
public class TContextWrap {
    private final Activity activity;
    private final Fragment fragment;

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity, null);
    }

    public static TContextWrap of(Fragment fragment) {
        // Fragment.getActivity() returns null for a fragment that is not yet attached, so the wrap
        // has no activity in that case.
        return new TContextWrap(fragment.getActivity(), fragment);
    }

    private TContextWrap(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public Activity getActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
