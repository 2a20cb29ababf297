/*
 * Binds a layout with a ConstraintLayout root containing a RecyclerView and a SwipeRefreshLayout.
 * inflate builds the tree and passes its root to bind, which resolves the list and then the
 * refresh layout by id and throws on the first one absent, so a holder is only created with both
 * views present.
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

public final class FlipMoreReplayChildFgtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  private FlipMoreReplayChildFgtBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvList, @NonNull SwipeRefreshLayout splRefresh) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed return type lets callers treat the root as a ConstraintLayout directly.
    return rootView;
  }

  @NonNull
  public static FlipMoreReplayChildFgtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipMoreReplayChildFgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with the parent but without attaching gives the root parent-based layout params;
    // attaching happens only in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.flip_more_replay_child_fgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipMoreReplayChildFgtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First lookup; if rcvList is absent, the block is left immediately and the message names
      // R.id.rcvList even when spl_refresh is also missing.
      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // If only the refresh layout is missing, id now holds R.id.spl_refresh and the exception
      // message ends with its package:id/spl_refresh name.
      id = R.id.spl_refresh;
      SwipeRefreshLayout splRefresh = ViewBindings.findChildViewById(rootView, id);
      if (splRefresh == null) {
        break missingId;
      }

      // Both views were found by this point; the cast fails if the root is not a ConstraintLayout.
      return new FlipMoreReplayChildFgtBinding((ConstraintLayout) rootView, rcvList, splRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
