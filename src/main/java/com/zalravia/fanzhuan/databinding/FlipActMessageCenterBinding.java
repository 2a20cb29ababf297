/*
 * Binds the message center layout: a LinearLayout root holding a swipe-to-refresh container, a
 * list view and a toolbar with a black title. Both inflate overloads end in bind, which checks the
 * three required children in order. A missing child stops bind with a NullPointerException naming
 * that child. The toolbar is wrapped in its own binding, so the toolbar's children are reached
 * through the topbar field.
 */
package com.zalravia.fanzhuan.databinding;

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
import com.zalravia.fanzhuan.R;

public final class FlipActMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mSwipeLayout;

  @NonNull
  public final SuperRecyclerView recyclerView;

  @NonNull
  public final FlipCommonTopbarBlackTitleBinding topbar;

  private FlipActMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout mSwipeLayout, @NonNull SuperRecyclerView recyclerView,
      @NonNull FlipCommonTopbarBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.mSwipeLayout = mSwipeLayout;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so parent here
    // only shapes layout parameters.
    View root = inflater.inflate(R.layout.flip_act_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActMessageCenterBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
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

      // The toolbar is found as a plain View and then given to the nested binding. Any check of
      // the toolbar's own children happens in that binding's bind, after the three lookups here
      // have passed.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      FlipCommonTopbarBlackTitleBinding binding_topbar = FlipCommonTopbarBlackTitleBinding.bind(topbar);

      // The cast requires the root to be a LinearLayout, matching the type that getRoot returns.
      return new FlipActMessageCenterBinding((LinearLayout) rootView, mSwipeLayout, recyclerView,
          binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
