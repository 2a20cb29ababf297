/*
 * Builds the R.layout.act_message_center view tree, whose root is a LinearLayout, and exposes its
 * SwipeRefreshLayout and SuperRecyclerView children. inflate creates the tree and passes the root
 * to bind. bind requires both children by id and throws if either is absent, so a returned binding
 * always holds both.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.recyclerview.SuperRecyclerView;
import com.zalravia.universal.R;

public final class ActMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mSwipeLayout;

  @NonNull
  public final SuperRecyclerView recyclerView;

  private ActMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout mSwipeLayout, @NonNull SuperRecyclerView recyclerView) {
    this.rootView = rootView;
    this.mSwipeLayout = mSwipeLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately below so that the root
    // handed to bind is this layout and not the parent.
    View root = inflater.inflate(R.layout.act_message_center, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMessageCenterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order. If both views are missing, the error names mSwipeLayout, the
    // first one checked.
    missingId: {
      id = R.id.mSwipeLayout;
      SwipeRefreshLayout mSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a LinearLayout.
      return new ActMessageCenterBinding((LinearLayout) rootView, mSwipeLayout, recyclerView);
    }
    // Reached only through a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
