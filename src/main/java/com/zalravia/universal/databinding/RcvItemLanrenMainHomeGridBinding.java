/*
 * Binds the rcv_item_lanren_main_home_grid layout, a LinearLayout root with a required image child
 * and a required text child. inflate creates the tree and delegates to bind. bind resolves
 * iv_head_grid, then tv_head_grid, and throws a NullPointerException naming the first absent ID;
 * otherwise the holder keeps both views for the caller.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemLanrenMainHomeGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeadGrid;

  @NonNull
  public final TextView tvHeadGrid;

  private RcvItemLanrenMainHomeGridBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHeadGrid, @NonNull TextView tvHeadGrid) {
    this.rootView = rootView;
    this.ivHeadGrid = ivHeadGrid;
    this.tvHeadGrid = tvHeadGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemLanrenMainHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemLanrenMainHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below performs the attach and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rcv_item_lanren_main_home_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemLanrenMainHomeGridBinding bind(@NonNull View rootView) {
    int id;
    // If iv_head_grid is absent, the block exits at the first check with id equal to
    // R.id.iv_head_grid. tv_head_grid is then never searched, and the message names only that
    // first missing view.
    missingId: {
      id = R.id.iv_head_grid;
      AppCompatImageView ivHeadGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadGrid == null) {
        break missingId;
      }

      id = R.id.tv_head_grid;
      TextView tvHeadGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadGrid == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups, so a wrong root type raises
      // ClassCastException only when both children exist.
      return new RcvItemLanrenMainHomeGridBinding((LinearLayout) rootView, ivHeadGrid, tvHeadGrid);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
