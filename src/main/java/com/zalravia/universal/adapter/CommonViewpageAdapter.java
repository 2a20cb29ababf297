/*
 * Hands the fragments of the given list to a ViewPager by index. The list is held by reference,
 * not copied, so getCount follows its current size.
 */
package com.zalravia.universal.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments; the pages are kept once made.
 */
public class CommonViewpageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public CommonViewpageAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the page on screen reaches RESUMED; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager calls this only for positions it has no fragment for yet, and the position
        // must lie within the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
