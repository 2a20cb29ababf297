/*
 * Binds a layout holding a RecyclerView and a SwipeRefreshLayout under a ConstraintLayout root.
 * bind finds the list first and the refresh layout second, throwing on the first missing id, and
 * inflate creates the tree before delegating to bind, so every holder carries both views.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipMoreLiveChildFgtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  private FlipMoreLiveChildFgtBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvList, @NonNull SwipeRefreshLayout splRefresh) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FlipMoreLiveChildFgtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipMoreLiveChildFgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the root joins the parent solely through the
    // addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.flip_more_live_child_fgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipMoreLiveChildFgtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up before spl_refresh, so if both views are missing the error names R.id.rcvList.
      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // Reached only after rcvList was found; the lookup finds the refresh layout anywhere below
      // the root, whatever its nesting relative to the list.
      id = R.id.spl_refresh;
      SwipeRefreshLayout splRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splRefresh == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout.
      return new FlipMoreLiveChildFgtBinding((ConstraintLayout) rootView, rcvList, splRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
