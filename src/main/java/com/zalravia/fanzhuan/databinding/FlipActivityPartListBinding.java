/*
 * Gives typed, final access to the views of the flip_activity_part_list layout, so callers do not
 * need to repeat findViewById calls. The inflate overloads build that layout and pass its root to
 * bind. bind looks up twenty-one views under the root and wraps the topbar include in its own
 * binding. It then creates the instance through the private constructor. A lookup that returns
 * null stops bind with an exception, so the constructor never receives a missing view from this
 * path; the object holds nothing beyond these references.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.fanzhuan.R;

public final class FlipActivityPartListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, obtained by casting the bound view to FrameLayout in bind;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CheckBox cbPaly;

  @NonNull
  public final QMUIProgressBar circleProgressBar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout colContent;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final AppCompatImageView ivBottomClose;

  @NonNull
  public final QMUIRadiusImageView ivBottomIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomMedia;

  @NonNull
  public final LinearLayout llStudentNum;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Holds a nested binding for an included layout, not a single view; the views inside that
   * include are reached through this object's own fields.
   */
  @NonNull
  public final FlipCommonTopbarBigWhiteTitleTwoiconBinding topbar;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLearningNum;

  @NonNull
  public final TextView tvLongtime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor. Many parameters share the TextView type, so swapping two of
   * them here or at the call in bind still compiles but wires the wrong field to a view.
   */
  private FlipActivityPartListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CheckBox cbPaly,
      @NonNull QMUIProgressBar circleProgressBar, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clTop, @NonNull CoordinatorLayout colContent,
      @NonNull ImageView ivBgTop, @NonNull AppCompatImageView ivBottomClose,
      @NonNull QMUIRadiusImageView ivBottomIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomMedia, @NonNull LinearLayout llStudentNum,
      @NonNull RecyclerView rcvList, @NonNull Toolbar toolBar,
      @NonNull FlipCommonTopbarBigWhiteTitleTwoiconBinding topbar,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvDesc, @NonNull TextView tvLabel,
      @NonNull TextView tvLearningNum, @NonNull TextView tvLongtime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cbPaly = cbPaly;
    this.circleProgressBar = circleProgressBar;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.colContent = colContent;
    this.ivBgTop = ivBgTop;
    this.ivBottomClose = ivBottomClose;
    this.ivBottomIcon = ivBottomIcon;
    this.llBottom = llBottom;
    this.llBottomMedia = llBottomMedia;
    this.llStudentNum = llStudentNum;
    this.rcvList = rcvList;
    this.toolBar = toolBar;
    this.topbar = topbar;
    this.tvBottomTitle = tvBottomTitle;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvLearningNum = tvLearningNum;
    this.tvLongtime = tvLongtime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params from, and the root is
   * left unattached for the caller to place.
   */
  @NonNull
  public static FlipActivityPartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call, so the inflater returns the layout's own root
    // rather than the parent; a parent still lets it create matching layout params for that root.
    View root = inflater.inflate(R.layout.flip_activity_part_list, parent, false);
    // Attaching manually means a true attachToParent needs a non-null parent, or addView fails on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityPartListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. Each null check breaks out while
    // id still holds the ID just tried, so the message after the block names the first missing
    // view in this order. findChildViewById searches the descendants of rootView rather than
    // rootView itself.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cb_paly;
      CheckBox cbPaly = ViewBindings.findChildViewById(rootView, id);
      if (cbPaly == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      QMUIProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.col_content;
      CoordinatorLayout colContent = ViewBindings.findChildViewById(rootView, id);
      if (colContent == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_bottom_close;
      AppCompatImageView ivBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomClose == null) {
        break missingId;
      }

      id = R.id.iv_bottom_icon;
      QMUIRadiusImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_media;
      LinearLayout llBottomMedia = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMedia == null) {
        break missingId;
      }

      id = R.id.ll_student_num;
      LinearLayout llStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (llStudentNum == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The include is found as a plain View first, because the field stores its binding rather
      // than the view.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The include's own bind resolves the views declared inside that layout, using the view
      // found above as its root.
      FlipCommonTopbarBigWhiteTitleTwoiconBinding binding_topbar = FlipCommonTopbarBigWhiteTitleTwoiconBinding.bind(topbar);

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_learning_num;
      TextView tvLearningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningNum == null) {
        break missingId;
      }

      id = R.id.tv_longtime;
      TextView tvLongtime = ViewBindings.findChildViewById(rootView, id);
      if (tvLongtime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout. Any other root type
      // throws ClassCastException here, and only after all twenty-one lookups have succeeded.
      return new FlipActivityPartListBinding((FrameLayout) rootView, appbarLayout, cbPaly,
          circleProgressBar, clBottom, clTop, colContent, ivBgTop, ivBottomClose, ivBottomIcon,
          llBottom, llBottomMedia, llStudentNum, rcvList, toolBar, binding_topbar, tvBottomTitle,
          tvDesc, tvLabel, tvLearningNum, tvLongtime, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so a missing tv_title produces a message ending in "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
