/*
 * Binds the fragment_fine_listening_subscribe layout, whose root is a LinearLayoutCompat, to typed
 * fields for four required descendants plus the root itself. The inflate methods build the tree
 * and pass it to bind, which looks up each descendant by id. bind then either builds the instance
 * or throws, naming the first id it could not find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.universal.R;

public final class FragmentFineListeningSubscribeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivHomeSearch;

    /**
     * Holds the same object as rootView. bind takes it from the root instead of looking it up, so
     * it can never be reported missing.
     */
    @NonNull
    public final LinearLayoutCompat llHome;

    @NonNull
    public final RelativeLayout llHomeTop;

    @NonNull
    public final TabLayout tabHome;

    @NonNull
    public final ViewPager2 vpHome;

    private FragmentFineListeningSubscribeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivHomeSearch, @NonNull LinearLayoutCompat llHome,
            @NonNull RelativeLayout llHomeTop, @NonNull TabLayout tabHome,
            @NonNull ViewPager2 vpHome) {
        this.rootView = rootView;
        this.ivHomeSearch = ivHomeSearch;
        this.llHome = llHome;
        this.llHomeTop = llHomeTop;
        this.tabHome = tabHome;
        this.vpHome = vpHome;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFineListeningSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFineListeningSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that bind receives the inflated root rather than parent. Attaching is
        // done below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fine_listening_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFineListeningSubscribeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child that is missing; id then names it.
        int id;
        missingId: {
            id = com.zalravia.universal.R.id.iv_home_search;
            AppCompatImageView ivHomeSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeSearch == null) {
                break missingId;
            }

            // The root is used directly because findChildViewById searches only below the root and
            // would not return the root itself. This cast also throws ClassCastException for a
            // root of any other class, before the remaining three lookups run.
            LinearLayoutCompat llHome = (LinearLayoutCompat) rootView;

            id = com.zalravia.universal.R.id.ll_home_top;
            RelativeLayout llHomeTop = ViewBindings.findChildViewById(rootView, id);
            if (llHomeTop == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.tab_home;
            TabLayout tabHome = ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.vp_home;
            ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
            if (vpHome == null) {
                break missingId;
            }

            return new FragmentFineListeningSubscribeBinding((LinearLayoutCompat) rootView,
                    ivHomeSearch, llHome, llHomeTop, tabHome, vpHome);
        }
        // With four lookups, the reported name is whichever of iv_home_search, ll_home_top,
        // tab_home and vp_home is absent first, in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
