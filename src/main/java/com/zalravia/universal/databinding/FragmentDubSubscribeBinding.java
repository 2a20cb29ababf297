/*
 * Binds the fragment_dub_subscribe layout, a RelativeLayout root, to three typed children: a
 * QMUIEmptyViewCustom, a SmartRefreshLayout and a RecyclerView. inflate builds the tree and hands
 * it to bind. bind resolves the three children by id in that order and stops at the first missing
 * one with an exception naming it. The instance keeps these references fixed for its lifetime.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class FragmentDubSubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyDubSubscribe;

  @NonNull
  public final SmartRefreshLayout refreshDubSubscribe;

  @NonNull
  public final RecyclerView rvDubSubscription;

  /**
   * Called only by bind after all three lookups succeed.
   */
  private FragmentDubSubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyViewCustom emptyDubSubscribe,
      @NonNull SmartRefreshLayout refreshDubSubscribe, @NonNull RecyclerView rvDubSubscription) {
    this.rootView = rootView;
    this.emptyDubSubscribe = emptyDubSubscribe;
    this.refreshDubSubscribe = refreshDubSubscribe;
    this.rvDubSubscription = rvDubSubscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDubSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDubSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for matching LayoutParams but not attached, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_dub_subscribe, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDubSubscribeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw below can report it.
    int id;
    missingId: {
      id = R.id.empty_dub_subscribe;
      QMUIEmptyViewCustom emptyDubSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (emptyDubSubscribe == null) {
        break missingId;
      }

      id = R.id.refresh_dub_subscribe;
      SmartRefreshLayout refreshDubSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (refreshDubSubscribe == null) {
        break missingId;
      }

      // Searched from the root across all descendants, so this view is found wherever it sits
      // below the root.
      id = R.id.rv_dub_subscription;
      RecyclerView rvDubSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvDubSubscription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentDubSubscribeBinding((RelativeLayout) rootView, emptyDubSubscribe,
          refreshDubSubscribe, rvDubSubscription);
    }
    // Example: if only rv_dub_subscription is missing, id is R.id.rv_dub_subscription and the
    // message ends in "id/rv_dub_subscription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
