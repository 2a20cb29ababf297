/*
 * Binds the views of the activity_s_d_k_info layout: a LinearLayout root holding a RecyclerView
 * and an included top bar, all kept in one holder whose fields never change. Callers either let
 * inflate build the view tree or pass an existing tree to bind, and both paths end in bind. bind
 * throws if a required child is missing, so a holder only ever exists with every reference filled
 * in.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class ActivitySDKInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final FlipCommonTopbarBlackTitleBinding topbar;

  private ActivitySDKInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvList,
      @NonNull FlipCommonTopbarBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySDKInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySDKInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that parent type;
    // attaching happens separately below, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_s_d_k_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySDKInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested bind can itself throw when a view inside the included top bar is missing, and
      // its message then names that inner id.
      FlipCommonTopbarBlackTitleBinding binding_topbar = FlipCommonTopbarBlackTitleBinding.bind(topbar);

      return new ActivitySDKInfoBinding((LinearLayout) rootView, rcvList, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // view to look for in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
