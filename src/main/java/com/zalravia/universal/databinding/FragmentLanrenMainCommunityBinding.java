/*
 * Gives typed access to the views of the fragment_lanren_main_community layout under a
 * LinearLayoutCompat root. That layout holds back, profile and create-post areas, two icons, a
 * post list, an empty view and a SmartRefreshLayout container. The inflate overloads build the
 * view tree and hand its root to bind. bind resolves each child by id in a fixed order and stops
 * at the first one absent. Callers therefore get either a holder with every reference set or a
 * NullPointerException naming that id. Apart from the private constructor, nothing writes to the
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class FragmentLanrenMainCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCommunityMine;

  @NonNull
  public final AppCompatImageView ivCreatePost;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat llCommunityContent;

  /**
   * A view type from the app's own common module, resolved by the mEmptyView id like any other
   * child.
   */
  @NonNull
  public final QMUIEmptyViewCustom mEmptyView;

  @NonNull
  public final RelativeLayout rlCommunityBack;

  @NonNull
  public final RelativeLayout rlCommunityProfile;

  @NonNull
  public final RelativeLayout rlCreatePost;

  @NonNull
  public final RecyclerView rvPost;

  /**
   * A SmartRefreshLayout from a third-party refresh library, not the AndroidX SwipeRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout splRefreshCommunity;

  private FragmentLanrenMainCommunityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCommunityMine, @NonNull AppCompatImageView ivCreatePost,
      @NonNull LinearLayoutCompat llCommunityContent, @NonNull QMUIEmptyViewCustom mEmptyView,
      @NonNull RelativeLayout rlCommunityBack, @NonNull RelativeLayout rlCommunityProfile,
      @NonNull RelativeLayout rlCreatePost, @NonNull RecyclerView rvPost,
      @NonNull SmartRefreshLayout splRefreshCommunity) {
    this.rootView = rootView;
    this.ivCommunityMine = ivCommunityMine;
    this.ivCreatePost = ivCreatePost;
    this.llCommunityContent = llCommunityContent;
    this.mEmptyView = mEmptyView;
    this.rlCommunityBack = rlCommunityBack;
    this.rlCommunityProfile = rlCommunityProfile;
    this.rlCreatePost = rlCreatePost;
    this.rvPost = rvPost;
    this.splRefreshCommunity = splRefreshCommunity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanrenMainCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanrenMainCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the layout root as the return value;
    // attaching afterwards with addView gives the same end result while bind still gets the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_lanren_main_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanrenMainCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are absent, only the first one in this
      // sequence is reported, because the block is left at the first null.
      id = R.id.iv_community_mine;
      AppCompatImageView ivCommunityMine = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityMine == null) {
        break missingId;
      }

      id = R.id.iv_create_post;
      AppCompatImageView ivCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePost == null) {
        break missingId;
      }

      // A cast, not a lookup. If the inflated root is some other type, a ClassCastException is
      // thrown here before the remaining ids are checked.
      LinearLayoutCompat llCommunityContent = (LinearLayoutCompat) rootView;

      id = R.id.mEmptyView;
      QMUIEmptyViewCustom mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.rl_community_back;
      RelativeLayout rlCommunityBack = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunityBack == null) {
        break missingId;
      }

      id = R.id.rl_community_profile;
      RelativeLayout rlCommunityProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunityProfile == null) {
        break missingId;
      }

      id = R.id.rl_create_post;
      RelativeLayout rlCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (rlCreatePost == null) {
        break missingId;
      }

      id = R.id.rv_post;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.spl_refresh_community;
      SmartRefreshLayout splRefreshCommunity = ViewBindings.findChildViewById(rootView, id);
      if (splRefreshCommunity == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the private root and once through
      // llCommunityContent, which is the same object.
      return new FragmentLanrenMainCommunityBinding((LinearLayoutCompat) rootView, ivCommunityMine,
          ivCreatePost, llCommunityContent, mEmptyView, rlCommunityBack, rlCommunityProfile,
          rlCreatePost, rvPost, splRefreshCommunity);
    }
    // Example: with rl_create_post missing, the checks for the first five ids pass, id is left as
    // R.id.rl_create_post, and the message names package:id/rl_create_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
