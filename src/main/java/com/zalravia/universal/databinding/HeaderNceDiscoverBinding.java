/*
 * Holds typed references to the views of the header_nce_discover layout: a GridViewWithMeasure, a
 * LinearLayout, two RecyclerViews and a RelativeLayout under a RelativeLayout root. inflate
 * creates the view tree and passes its root to bind, and bind also accepts any already-inflated
 * root of that layout. All five children are required, and the holder is only created once every
 * lookup succeeds.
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

public final class HeaderNceDiscoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridViewWithMeasure gridHead;

  @NonNull
  public final LinearLayout llMainItem;

  @NonNull
  public final RecyclerView recyHeadNce;

  @NonNull
  public final RecyclerView recyToday;

  @NonNull
  public final RelativeLayout rlMore;

  private HeaderNceDiscoverBinding(@NonNull RelativeLayout rootView,
      @NonNull GridViewWithMeasure gridHead, @NonNull LinearLayout llMainItem,
      @NonNull RecyclerView recyHeadNce, @NonNull RecyclerView recyToday,
      @NonNull RelativeLayout rlMore) {
    this.rootView = rootView;
    this.gridHead = gridHead;
    this.llMainItem = llMainItem;
    this.recyHeadNce = recyHeadNce;
    this.recyToday = recyToday;
    this.rlMore = rlMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNceDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNceDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // for it yet still return the inflated root, not the parent; the optional attach is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.header_nce_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNceDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks to the throw below, so only the
    // earliest missing id is reported even when several are absent.
    missingId: {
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

      id = R.id.recy_head_nce;
      RecyclerView recyHeadNce = ViewBindings.findChildViewById(rootView, id);
      if (recyHeadNce == null) {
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all five children were found.
      return new HeaderNceDiscoverBinding((RelativeLayout) rootView, gridHead, llMainItem,
          recyHeadNce, recyToday, rlMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
