/*
 * Builds the dub home screen from R.layout.activity_dub_home and keeps typed references to its
 * views. Either inflate overload produces the view tree and calls bind. bind looks up eight
 * children by id and also casts the root to LinearLayoutCompat. The binding is created only if
 * every lookup succeeds. Otherwise a NullPointerException names the first id that was not found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class ActivityDubHomeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; llDubHome holds this same LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyDubHome;

  @NonNull
  public final AppCompatImageView ivCommunityMine;

  @NonNull
  public final AppCompatImageView ivDubHomeCategory;

  /**
   * Set from the root by cast in bind, so it is never a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat llDubHome;

  @NonNull
  public final LinearLayoutCompat llDubHomeSearch;

  @NonNull
  public final SmartRefreshLayout refreshDubHome;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvDubHome;

  @NonNull
  public final AppCompatTextView tvCommunityProfileTitle;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ActivityDubHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIEmptyViewCustom emptyDubHome, @NonNull AppCompatImageView ivCommunityMine,
      @NonNull AppCompatImageView ivDubHomeCategory, @NonNull LinearLayoutCompat llDubHome,
      @NonNull LinearLayoutCompat llDubHomeSearch, @NonNull SmartRefreshLayout refreshDubHome,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvDubHome,
      @NonNull AppCompatTextView tvCommunityProfileTitle) {
    this.rootView = rootView;
    this.emptyDubHome = emptyDubHome;
    this.ivCommunityMine = ivCommunityMine;
    this.ivDubHomeCategory = ivDubHomeCategory;
    this.llDubHome = llDubHome;
    this.llDubHomeSearch = llDubHomeSearch;
    this.refreshDubHome = refreshDubHome;
    this.rlBack = rlBack;
    this.rvDubHome = rvDubHome;
    this.tvCommunityProfileTitle = tvCommunityProfileTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater. Attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dub_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id naming the view that was sought, and the
    // message is built from that id.
    missingId: {
      id = R.id.empty_dub_home;
      QMUIEmptyViewCustom emptyDubHome = ViewBindings.findChildViewById(rootView, id);
      if (emptyDubHome == null) {
        break missingId;
      }

      id = R.id.iv_community_mine;
      AppCompatImageView ivCommunityMine = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityMine == null) {
        break missingId;
      }

      id = R.id.iv_dub_home_category;
      AppCompatImageView ivDubHomeCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivDubHomeCategory == null) {
        break missingId;
      }

      // Uses the root itself instead of an id lookup. id keeps R.id.iv_dub_home_category here, but
      // no break follows this step.
      LinearLayoutCompat llDubHome = (LinearLayoutCompat) rootView;

      id = R.id.ll_dub_home_search;
      LinearLayoutCompat llDubHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llDubHomeSearch == null) {
        break missingId;
      }

      id = R.id.refresh_dub_home;
      SmartRefreshLayout refreshDubHome = ViewBindings.findChildViewById(rootView, id);
      if (refreshDubHome == null) {
        break missingId;
      }

      id = R.id.rl_back;
      // rl_back is searched for like any other child, and its absence alone is enough to stop
      // bind.
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_dub_home;
      RecyclerView rvDubHome = ViewBindings.findChildViewById(rootView, id);
      if (rvDubHome == null) {
        break missingId;
      }

      id = R.id.tv_community_profile_title;
      AppCompatTextView tvCommunityProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityProfileTitle == null) {
        break missingId;
      }

      // Reached only with all eight found views; the root is passed as both rootView and
      // llDubHome.
      return new ActivityDubHomeBinding((LinearLayoutCompat) rootView, emptyDubHome,
          ivCommunityMine, ivDubHomeCategory, llDubHome, llDubHomeSearch, refreshDubHome, rlBack,
          rvDubHome, tvCommunityProfileTitle);
    }
    // getResourceName renders the failing id as package:type/name. A missing rv_dub_home, for
    // example, produces a message ending in ":id/rv_dub_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
