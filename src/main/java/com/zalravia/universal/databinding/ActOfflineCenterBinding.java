/*
 * Gives typed access to the views of the act_offline_center layout, whose LinearLayout root holds
 * a LinearLayout, a SwipeRecyclerView and an included top bar. inflate builds the tree and
 * delegates to bind, which checks the three children by id in order and throws if any is absent.
 * The top bar is exposed as its own nested binding, not as a plain view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zalravia.universal.R;

public final class ActOfflineCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mEmptyView;

  @NonNull
  public final SwipeRecyclerView mSwipeRecyclerView;

  /**
   * Built from the topbar view by CommonTopbarBlackTitleBinding.bind, so the top bar's own child
   * views are reached through this binding.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  private ActOfflineCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mEmptyView, @NonNull SwipeRecyclerView mSwipeRecyclerView,
      @NonNull CommonTopbarBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.mEmptyView = mEmptyView;
    this.mSwipeRecyclerView = mSwipeRecyclerView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOfflineCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOfflineCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.act_offline_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOfflineCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path with its id.
    int id;
    missingId: {
      id = R.id.mEmptyView;
      LinearLayout mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mSwipeRecyclerView;
      SwipeRecyclerView mSwipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Looked up as a plain View; only the nested binding built from it below is kept.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      return new ActOfflineCenterBinding((LinearLayout) rootView, mEmptyView, mSwipeRecyclerView,
          binding_topbar);
    }
    // If mSwipeRecyclerView is absent, id still holds R.id.mSwipeRecyclerView here, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
