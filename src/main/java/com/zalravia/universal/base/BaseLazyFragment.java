package com.zalravia.universal.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A fragment that loads its data only once it is shown: inside a pager, a page loads when the
 * user reaches it instead of when the pager creates it. Subclasses load in lazyLoad, checking
 * isVisible (shown) and their own "views are ready" flag.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    /** Whether the fragment is the one shown to the user. */
    protected boolean isVisible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside a pager nothing calls setUserVisibleHint, and the fragment counts as shown.
        isVisible = getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /** Loads the data if the fragment is shown and ready; may be called several times. */
    protected abstract void lazyLoad();
}
