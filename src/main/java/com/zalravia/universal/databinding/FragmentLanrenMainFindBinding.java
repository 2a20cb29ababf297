/*
 * Gives typed access to the fragment_lanren_main_find layout under a LinearLayout root. The layout
 * holds a ConstraintLayout top bar, a search icon, a TabLayout and a ViewPager. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each child by id in a fixed
 * order and builds the holder when all are found. Otherwise it throws, naming the first absent id.
 * The fields are final and set only in the private constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalravia.universal.R;

public final class FragmentLanrenMainFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopbar;

  @NonNull
  public final AppCompatImageView ivTopbarSearch;

  /**
   * Assigned from the root view rather than an id lookup, so it refers to the same LinearLayout as
   * getRoot().
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tabTopbar;

  /**
   * The older androidx.viewpager ViewPager, not ViewPager2.
   */
  @NonNull
  public final ViewPager vpContent;

  private FragmentLanrenMainFindBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopbar, @NonNull AppCompatImageView ivTopbarSearch,
      @NonNull LinearLayout llContent, @NonNull TabLayout tabTopbar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.clTopbar = clTopbar;
    this.ivTopbarSearch = ivTopbarSearch;
    this.llContent = llContent;
    this.tabTopbar = tabTopbar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanrenMainFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanrenMainFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when a parent is given. That root is
    // what bind needs; the optional attach is done separately with addView.
    View root = inflater.inflate(R.layout.fragment_lanren_main_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanrenMainFindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // Checked first, so a missing top bar is reported even if later views are missing too.
      id = R.id.cl_topbar;
      ConstraintLayout clTopbar = ViewBindings.findChildViewById(rootView, id);
      if (clTopbar == null) {
        break missingId;
      }

      id = R.id.iv_topbar_search;
      AppCompatImageView ivTopbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarSearch == null) {
        break missingId;
      }

      // A cast, not a lookup; a non-LinearLayout root throws ClassCastException here, after the
      // two earlier ids have already been found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tab_topbar;
      TabLayout tabTopbar = ViewBindings.findChildViewById(rootView, id);
      if (tabTopbar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentLanrenMainFindBinding((LinearLayout) rootView, clTopbar, ivTopbarSearch,
          llContent, tabTopbar, vpContent);
    }
    // Example: with vp_content absent but the rest present, the last lookup leaves id as
    // R.id.vp_content, and getResourceName gives package:id/vp_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
