/*
 * Binds the offline download screen layout, keeping typed references to an empty-state container,
 * a swipe-enabled recycler list and a nested binding for the included top bar. inflate inflates
 * the layout without attaching and passes it to bind. bind checks the three required views in
 * order and throws, naming the first absent one.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zalravia.fanzhuan.R;

public final class FlipActOfflineDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mEmptyView;

  @NonNull
  public final SwipeRecyclerView mSwipeRecyclerView;

  @NonNull
  public final FlipCommonTopbarBlackTitleBinding topbar;

  private FlipActOfflineDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mEmptyView, @NonNull SwipeRecyclerView mSwipeRecyclerView,
      @NonNull FlipCommonTopbarBlackTitleBinding topbar) {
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
  public static FlipActOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the layout's own LinearLayout, which bind then
    // casts. Attaching happens afterwards, and only if requested.
    View root = inflater.inflate(R.layout.flip_act_offline_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActOfflineDownloadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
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
      // The included top bar is fetched as a plain View and then passed to
      // FlipCommonTopbarBlackTitleBinding.bind, which wraps it in that binding. Any exception
      // thrown inside that call propagates out of this method rather than reaching the missing-ID
      // message below.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      FlipCommonTopbarBlackTitleBinding binding_topbar = FlipCommonTopbarBlackTitleBinding.bind(topbar);

      return new FlipActOfflineDownloadBinding((LinearLayout) rootView, mEmptyView,
          mSwipeRecyclerView, binding_topbar);
    }
    // id still holds the last ID tried, so the message names that view. For example, it is
    // R.id.topbar when only the top bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
