/*
 * Binds the fragment_main_ipa layout. Its CoordinatorLayout root holds a BGABanner, a RecyclerView
 * list, a top bar RelativeLayout with left, right and back icons, and a CustomFontTextView title.
 * inflate builds the tree and hands it to bind, which looks up seven child ids in a fixed order
 * and stores each one, and also exposes the root as content. Any missing id stops bind with a
 * NullPointerException naming that id, so callers get either a fully populated binding or none.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class FragmentMainIpaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BGABanner bannerAdv;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  /**
   * Typed as AppCompatImageView, a subclass of ImageView, unlike the two plain ImageView icons.
   */
  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlIpaTopbar;

  @NonNull
  public final CustomFontTextView tvTopTitle;

  private FragmentMainIpaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BGABanner bannerAdv, @NonNull CoordinatorLayout content,
      @NonNull ImageView ivTopLeft, @NonNull ImageView ivTopRight,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull RecyclerView rcvList,
      @NonNull RelativeLayout rlIpaTopbar, @NonNull CustomFontTextView tvTopTitle) {
    this.rootView = rootView;
    this.bannerAdv = bannerAdv;
    this.content = content;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.ivTopbarBack = ivTopbarBack;
    this.rcvList = rcvList;
    this.rlIpaTopbar = rlIpaTopbar;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainIpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainIpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_main_ipa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainIpaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming the view that
    // failed. Example: if rcvList is absent after four successful lookups, the message names
    // R.id.rcvList.
    missingId: {
      id = R.id.bannerAdv;
      BGABanner bannerAdv = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdv == null) {
        break missingId;
      }

      // Taken from the root by cast rather than a search, so it needs no check.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.iv_top_left;
      ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rl_ipa_topbar;
      RelativeLayout rlIpaTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rlIpaTopbar == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      CustomFontTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Needs the layout root to be a CoordinatorLayout, or the cast throws ClassCastException.
      return new FragmentMainIpaBinding((CoordinatorLayout) rootView, bannerAdv, content, ivTopLeft,
          ivTopRight, ivTopbarBack, rcvList, rlIpaTopbar, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
