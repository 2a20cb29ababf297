/*
 * Binds the header_discover layout, whose root is a RelativeLayout, to six required children: a
 * Banner, a GridViewWithMeasure, a LinearLayout, two RecyclerViews and a RelativeLayout. The
 * inflate overloads inflate that layout and route the root through bind. bind finds each child by
 * id in a fixed order and passes them all to the private constructor. If any lookup returns null,
 * bind throws a NullPointerException that names the id instead of returning a binding.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.GridViewWithMeasure;
import com.youth.banner.Banner;

public final class HeaderDiscoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the Banner type, so the view under id banner must be a Banner or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Banner banner;

  /**
   * Declared with the project's GridViewWithMeasure type, which carries the same class-match
   * requirement as banner.
   */
  @NonNull
  public final GridViewWithMeasure gridHead;

  @NonNull
  public final LinearLayout llMainItem;

  @NonNull
  public final RecyclerView recyHeadDiscover;

  @NonNull
  public final RecyclerView recyToday;

  @NonNull
  public final RelativeLayout rlMore;

  private HeaderDiscoverBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull GridViewWithMeasure gridHead, @NonNull LinearLayout llMainItem,
      @NonNull RecyclerView recyHeadDiscover, @NonNull RecyclerView recyToday,
      @NonNull RelativeLayout rlMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.gridHead = gridHead;
    this.llMainItem = llMainItem;
    this.recyHeadDiscover = recyHeadDiscover;
    this.recyToday = recyToday;
    this.rlMore = rlMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, with no parent for building layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached here, so attaching happens only in the addView below. That call
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.header_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDiscoverBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.grid_head;
      GridViewWithMeasure gridHead = ViewBindings.findChildViewById(rootView, id);
      if (gridHead == null) {
        break missingId;
      }

      id = R.id.ll_main_item;
      LinearLayout llMainItem = ViewBindings.findChildViewById(rootView, id);
      if (llMainItem == null) {
        break missingId;
      }

      id = R.id.recy_head_discover;
      RecyclerView recyHeadDiscover = ViewBindings.findChildViewById(rootView, id);
      if (recyHeadDiscover == null) {
        break missingId;
      }

      id = R.id.recy_today;
      RecyclerView recyToday = ViewBindings.findChildViewById(rootView, id);
      if (recyToday == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      // All six lookups have passed here. The root cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new HeaderDiscoverBinding((RelativeLayout) rootView, banner, gridHead, llMainItem,
          recyHeadDiscover, recyToday, rlMore);
    }
    // id still names the view whose lookup returned null, because every earlier lookup succeeded
    // and the loop stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
