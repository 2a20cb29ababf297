/*
 * Binds the study_fragment layout, whose root is a SwipeRefreshLayout, to typed fields so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by id in a fixed order and passes them all to the private
 * constructor at once. If any child is absent, bind stops at the first gap and throws with that
 * id's resource name, so a binding is never built with only some of its views. The top bar child
 * is wrapped in its own binding object rather than exposed as a raw view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class StudyFragmentBinding implements ViewBinding {
  /**
   * Same object as splRefresh, because bind casts the one root view for both fields.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout colContent;

  @NonNull
  public final BGABanner headBaBanner;

  @NonNull
  public final QMUIRadiusImageView ivHeadHeadview;

  @NonNull
  public final RecyclerView rcvHead;

  @NonNull
  public final SwipeRecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Built by CommonTopbarBigBlackTitleBinding.bind from the view found under R.id.topBar.
   */
  @NonNull
  public final CommonTopbarBigBlackTitleBinding topBar;

  @NonNull
  public final TextView tvAddCourse;

  @NonNull
  public final CustomFontTextView tvCourse;

  @NonNull
  public final CustomFontTextView tvHeadTitle;

  @NonNull
  public final CustomFontTextView tvRecommend;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores the
   * references.
   */
  private StudyFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout colContent,
      @NonNull BGABanner headBaBanner, @NonNull QMUIRadiusImageView ivHeadHeadview,
      @NonNull RecyclerView rcvHead, @NonNull SwipeRecyclerView rcvList,
      @NonNull SwipeRefreshLayout splRefresh, @NonNull Toolbar toolbar,
      @NonNull CommonTopbarBigBlackTitleBinding topBar, @NonNull TextView tvAddCourse,
      @NonNull CustomFontTextView tvCourse, @NonNull CustomFontTextView tvHeadTitle,
      @NonNull CustomFontTextView tvRecommend) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.colContent = colContent;
    this.headBaBanner = headBaBanner;
    this.ivHeadHeadview = ivHeadHeadview;
    this.rcvHead = rcvHead;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvAddCourse = tvAddCourse;
    this.tvCourse = tvCourse;
    this.tvHeadTitle = tvHeadTitle;
    this.tvRecommend = tvRecommend;
  }

  /**
   * Returns the SwipeRefreshLayout at the top of the inflated layout, the same instance as
   * splRefresh.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the caller attaches getRoot() itself.
   */
  @NonNull
  public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only to derive the root's layout params, with attach always
   * false, then adds the root by hand when attachToParent is true; parent must be non-null in that
   * case.
   */
  @NonNull
  public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static StudyFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches only the children of rootView and returns null when nothing
      // matches; its generic result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException here.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.col_content;
      CoordinatorLayout colContent = ViewBindings.findChildViewById(rootView, id);
      if (colContent == null) {
        break missingId;
      }

      id = R.id.head_baBanner;
      BGABanner headBaBanner = ViewBindings.findChildViewById(rootView, id);
      if (headBaBanner == null) {
        break missingId;
      }

      id = R.id.iv_head_headview;
      QMUIRadiusImageView ivHeadHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadHeadview == null) {
        break missingId;
      }

      id = R.id.rcv_head;
      RecyclerView rcvHead = ViewBindings.findChildViewById(rootView, id);
      if (rcvHead == null) {
        break missingId;
      }

      id = R.id.rcvList;
      SwipeRecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root itself; this cast throws
      // ClassCastException if the root is another class, and it runs after the rcvList check, so
      // an earlier missing view is reported first.
      SwipeRefreshLayout splRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Any failure inside the top bar's own views comes from that class's bind, not from the
      // labeled block here.
      CommonTopbarBigBlackTitleBinding binding_topBar = CommonTopbarBigBlackTitleBinding.bind(topBar);

      id = R.id.tv_add_course;
      TextView tvAddCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCourse == null) {
        break missingId;
      }

      id = R.id.tv_course;
      CustomFontTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      CustomFontTextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      CustomFontTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts yield the same object as
      // splRefresh.
      return new StudyFragmentBinding((SwipeRefreshLayout) rootView, appbarLayout, colContent,
          headBaBanner, ivHeadHeadview, rcvHead, rcvList, splRefresh, toolbar, binding_topBar,
          tvAddCourse, tvCourse, tvHeadTitle, tvRecommend);
    }
    // Converts the numeric id into its full name, in the form package:id/tv_recommend when that
    // view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
