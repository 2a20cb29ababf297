/*
 * Holds typed references to the views of the activity_report_two layout, so callers reach each
 * view through a field instead of repeated id lookups. The inflate methods inflate that layout and
 * hand its root to bind, and bind can also be called on a view that is already inflated. bind
 * looks up every required child by id and builds an instance only when all of them are found;
 * otherwise it throws, naming the first id that was missing. getRoot returns the FrameLayout at
 * the top of the layout.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalravia.universal.R;

public final class ActivityReportTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind means the layout's top element
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, and bind only calls the
   * constructor after every lookup returned non-null.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout colContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomShare;

  @NonNull
  public final AppCompatRatingBar popupRatingbar;

  @NonNull
  public final Toolbar topbar;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFluency;

  @NonNull
  public final TextView tvIntegrity;

  @NonNull
  public final TextView tvSentensnum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordnum;

  /**
   * Private, so bind is the only way to create an instance and every field holds a view found
   * under the root.
   */
  private ActivityReportTwoBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull Button btnCommit, @NonNull ConstraintLayout clTop,
      @NonNull CoordinatorLayout colContent, @NonNull ImageView ivCover, @NonNull ImageView ivTopIcon,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomShare,
      @NonNull AppCompatRatingBar popupRatingbar, @NonNull Toolbar topbar,
      @NonNull TextView tvAccuracy, @NonNull TextView tvExit, @NonNull TextView tvFluency,
      @NonNull TextView tvIntegrity, @NonNull TextView tvSentensnum, @NonNull TextView tvTitle,
      @NonNull TextView tvWordnum) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnCommit = btnCommit;
    this.clTop = clTop;
    this.colContent = colContent;
    this.ivCover = ivCover;
    this.ivTopIcon = ivTopIcon;
    this.llBottom = llBottom;
    this.llBottomShare = llBottomShare;
    this.popupRatingbar = popupRatingbar;
    this.topbar = topbar;
    this.tvAccuracy = tvAccuracy;
    this.tvExit = tvExit;
    this.tvFluency = tvFluency;
    this.tvIntegrity = tvIntegrity;
    this.tvSentensnum = tvSentensnum;
    this.tvTitle = tvTitle;
    this.tvWordnum = tvWordnum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attachment leaves the returned root detached; the caller must
    // place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent, which is what bind needs; the parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_report_two, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    // The lookup order fixes which id is reported when several are missing: if both btn_commit and
    // tv_title are absent, btn_commit is named because its check breaks out first.
    missingId: {
      id = R.id.appbar_layout;
      // A null result is the only failure checked here; a view with the right id but an
      // incompatible type would instead fail with a ClassCastException at this assignment.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_share;
      LinearLayout llBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (llBottomShare == null) {
        break missingId;
      }

      id = R.id.popup_ratingbar;
      AppCompatRatingBar popupRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (popupRatingbar == null) {
        break missingId;
      }

      id = R.id.topbar;
      Toolbar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_fluency;
      TextView tvFluency = ViewBindings.findChildViewById(rootView, id);
      if (tvFluency == null) {
        break missingId;
      }

      id = R.id.tv_integrity;
      TextView tvIntegrity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegrity == null) {
        break missingId;
      }

      id = R.id.tv_sentensnum;
      TextView tvSentensnum = ViewBindings.findChildViewById(rootView, id);
      if (tvSentensnum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wordnum;
      TextView tvWordnum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordnum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout,
      // even after all child lookups succeed.
      return new ActivityReportTwoBinding((FrameLayout) rootView, appbarLayout, btnCommit, clTop,
          colContent, ivCover, ivTopIcon, llBottom, llBottomShare, popupRatingbar, topbar,
          tvAccuracy, tvExit, tvFluency, tvIntegrity, tvSentensnum, tvTitle, tvWordnum);
    }
    // Reached only through a break, when id still holds the failing lookup's id; getResourceName
    // turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
