/*
 * Binds the fragment_home layout to typed fields: the LinearLayoutCompat root, exposed both
 * through getRoot and as llHome, and eight required descendants. inflate builds the tree from that
 * layout and hands it to bind. bind finds each descendant by id in declaration order, then either
 * calls the private constructor or throws with the name of the first id it could not find. Field
 * types are checked as each lookup result is assigned, so the layout must use matching view
 * classes.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.universal.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivHomeMessage;

    @NonNull
    public final ImageView ivHomeScan;

    /**
     * Declared as AppCompatTextView, so the view with id iv_home_search must be a text view; a
     * view of another class makes the assignment in bind throw ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final AppCompatTextView ivHomeSearch;

    @NonNull
    public final LinearLayoutCompat ivHomeSearchView;

    @NonNull
    public final AppCompatTextView ivMessageCount;

    /**
     * Same object as rootView, kept as its own field alongside getRoot.
     */
    @NonNull
    public final LinearLayoutCompat llHome;

    @NonNull
    public final RelativeLayout llHomeTop;

    @NonNull
    public final TabLayout tabHome;

    @NonNull
    public final ViewPager2 vpHome;

    /**
     * Two AppCompatTextView and two LinearLayoutCompat parameters share types, so the argument
     * order in bind must stay in step with this list, or the wrong view lands in a field without
     * any compile error.
     */
    private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivHomeMessage, @NonNull ImageView ivHomeScan,
            @NonNull AppCompatTextView ivHomeSearch,
            @NonNull LinearLayoutCompat ivHomeSearchView, @NonNull AppCompatTextView ivMessageCount,
            @NonNull LinearLayoutCompat llHome, @NonNull RelativeLayout llHomeTop,
            @NonNull TabLayout tabHome, @NonNull ViewPager2 vpHome) {
        this.rootView = rootView;
        this.ivHomeMessage = ivHomeMessage;
        this.ivHomeScan = ivHomeScan;
        this.ivHomeSearch = ivHomeSearch;
        this.ivHomeSearchView = ivHomeSearchView;
        this.ivMessageCount = ivMessageCount;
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
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value instead of parent, while a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // attachToParent true with a null parent throws NullPointerException on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child that is missing; id then names it.
        int id;
        missingId: {
            id = com.zalravia.universal.R.id.iv_home_message;
            AppCompatImageView ivHomeMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeMessage == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.iv_home_scan;
            ImageView ivHomeScan = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeScan == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.iv_home_search;
            AppCompatTextView ivHomeSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeSearch == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.iv_home_search_view;
            LinearLayoutCompat ivHomeSearchView = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeSearchView == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.iv_message_count;
            AppCompatTextView ivMessageCount = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageCount == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, because the search covers only
            // descendants. The cast sits between the fifth and sixth lookups, so a root of another
            // class fails here before ll_home_top, tab_home and vp_home are checked.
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

            // Reached only after all eight lookups succeed; rootView reaches the constructor
            // twice, once as the root and once as llHome.
            return new FragmentHomeBinding((LinearLayoutCompat) rootView, ivHomeMessage, ivHomeScan,
                    ivHomeSearch, ivHomeSearchView, ivMessageCount, llHome, llHomeTop, tabHome,
                    vpHome);
        }
        // A layout lacking iv_message_count passes the first four lookups and reports
        // iv_message_count, even if vp_home is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
