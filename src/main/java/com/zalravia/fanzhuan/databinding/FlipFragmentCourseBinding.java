/*
 * Wraps the view tree of the flip_fragment_course layout so callers reach its seven named views
 * through typed final fields instead of repeated lookups. Callers either use an inflate overload,
 * which builds the tree and then calls bind, or pass a tree inflated elsewhere straight to bind.
 * bind checks each required view in a fixed order and either builds the holder or throws, naming
 * the first id it could not find.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.zalravia.common.widget.MyTabLayout;
import com.zalravia.fanzhuan.R;

public final class FlipFragmentCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Same object as rootView: bind fills this field by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final AppCompatImageView ivIconPlay;

  @NonNull
  public final QMUIConstraintLayout qclBottom;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContent;

  private FlipFragmentCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clTop,
      @NonNull CoordinatorLayout content, @NonNull AppCompatImageView ivIconPlay,
      @NonNull QMUIConstraintLayout qclBottom, @NonNull MyTabLayout tabLayout,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clTop = clTop;
    this.content = content;
    this.ivIconPlay = ivIconPlay;
    this.qclBottom = qclBottom;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
    // parameters, returns the layout's own root rather than parent, and leaves attaching to the
    // step below.
    View root = inflater.inflate(R.layout.flip_fragment_course, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipFragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; id still holds the
    // id tried last, so the message names exactly the view that was absent.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The root is used directly rather than searched for; if it is not a CoordinatorLayout, this
      // cast throws ClassCastException before iv_icon_play is looked up.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.iv_icon_play;
      AppCompatImageView ivIconPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPlay == null) {
        break missingId;
      }

      id = R.id.qcl_bottom;
      QMUIConstraintLayout qclBottom = ViewBindings.findChildViewById(rootView, id);
      if (qclBottom == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FlipFragmentCourseBinding((CoordinatorLayout) rootView, appbarLayout, clTop,
          content, ivIconPlay, qclBottom, tabLayout, vpContent);
    }
    // getResourceName turns the numeric id into its full resource name; for example, the message
    // ends in id/iv_icon_play when that is the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
