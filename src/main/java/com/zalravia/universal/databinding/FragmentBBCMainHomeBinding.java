/*
 * Gives typed access to the views of the home layout: a top bar, a content container, a list and a
 * pull-to-refresh wrapper. Both inflate overloads build the view tree and pass it to bind, which
 * looks up each required child and either returns a complete instance or throws. The layout root
 * is used twice, as rootView and as llContent, so those two fields refer to the same LinearLayout.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentBBCMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final RecyclerView mRecy;

  @NonNull
  public final SwipeRefreshLayout mSwipeLayout;

  private FragmentBBCMainHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTopbar, @NonNull RecyclerView mRecy,
      @NonNull SwipeRefreshLayout mSwipeLayout) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTopbar = llTopbar;
    this.mRecy = mRecy;
    this.mSwipeLayout = mSwipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBBCMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBBCMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root, not the parent, and
    // bind receives the right tree. Attaching happens by hand below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_b_b_c_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBBCMainHomeBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first missing view;
    // e.g. if ll_topbar is found but mRecy is not, the message names mRecy.
    missingId: {
      id = R.id.ll_topbar;
      LinearLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.mRecy;
      RecyclerView mRecy = ViewBindings.findChildViewById(rootView, id);
      if (mRecy == null) {
        break missingId;
      }

      id = R.id.mSwipeLayout;
      SwipeRefreshLayout mSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeLayout == null) {
        break missingId;
      }

      return new FragmentBBCMainHomeBinding((LinearLayout) rootView, llContent, llTopbar, mRecy,
          mSwipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
