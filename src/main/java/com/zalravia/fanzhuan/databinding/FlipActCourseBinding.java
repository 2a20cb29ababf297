/*
 * Binds the flip_act_course layout: a CoordinatorLayout root with an app bar, a top area, an
 * included big white title bar, background and play images, a bottom QMUI layout, a tab layout, a
 * toolbar, two texts and a ViewPager. inflate builds the tree and calls bind. bind checks eleven
 * child ids in a fixed order and reports the first missing one. The root itself is also stored as
 * the content field, and the included title bar is wrapped in its own binding. The resulting
 * holder gives fixed, non-null access to all of them.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.common.widget.MyTabLayout;
import com.zalravia.fanzhuan.R;

public final class FlipActCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Same object as rootView; the layout's root carries this id.
   */
  @NonNull
  public final CoordinatorLayout content;

  /**
   * A nested binding, so the included title bar's inner views are reached through this field
   * rather than through a plain View.
   */
  @NonNull
  public final FlipCommonTopbarBigWhiteTitleBinding flipCommonTopbarBigWhiteTitleLayout;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final AppCompatImageView ivIconPlay;

  @NonNull
  public final QMUIConstraintLayout qclBottom;

  @NonNull
  public final MyTabLayout tabLayout;

  /**
   * Here topbar is a Toolbar, whereas in layouts that include a top bar under the same id the
   * field is a binding; the id name alone does not fix the type.
   */
  @NonNull
  public final Toolbar topbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  private FlipActCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clTop,
      @NonNull CoordinatorLayout content,
      @NonNull FlipCommonTopbarBigWhiteTitleBinding flipCommonTopbarBigWhiteTitleLayout,
      @NonNull ImageView ivBgTop, @NonNull AppCompatImageView ivIconPlay,
      @NonNull QMUIConstraintLayout qclBottom, @NonNull MyTabLayout tabLayout,
      @NonNull Toolbar topbar, @NonNull TextView tvDesc, @NonNull CustomFontTextView tvTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clTop = clTop;
    this.content = content;
    this.flipCommonTopbarBigWhiteTitleLayout = flipCommonTopbarBigWhiteTitleLayout;
    this.ivBgTop = ivBgTop;
    this.ivIconPlay = ivIconPlay;
    this.qclBottom = qclBottom;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers that pass attachToParent true must supply a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.flip_act_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id set to the first missing
    // view; if cl_top is absent, none of the later ten ids is searched.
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

      // The root can't be found with findChildViewById, which searches only descendants, so it is
      // cast directly and no id check guards it.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.flip_common_topbar_big_white_title_layout;
      View flipCommonTopbarBigWhiteTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (flipCommonTopbarBigWhiteTitleLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so a broken included title bar is
      // reported even when views further down are also missing.
      FlipCommonTopbarBigWhiteTitleBinding binding_flipCommonTopbarBigWhiteTitleLayout = FlipCommonTopbarBigWhiteTitleBinding.bind(flipCommonTopbarBigWhiteTitleLayout);

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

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

      id = R.id.topbar;
      Toolbar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // Last check; the ViewPager is found only after every earlier view, so its absence is
      // reported only when all others exist.
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as content, so both refer to the same
      // CoordinatorLayout.
      return new FlipActCourseBinding((CoordinatorLayout) rootView, appbarLayout, clTop, content,
          binding_flipCommonTopbarBigWhiteTitleLayout, ivBgTop, ivIconPlay, qclBottom, tabLayout,
          topbar, tvDesc, tvTitle, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from resources at run time, so the message holds the layout's real id name
    // rather than a numeric value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
