/*
 * Binds the activity_common_titleview_recyclerview layout, whose two children looked up by id are
 * included layouts, to a nested binding for each. bind finds simple_recycler_view first and then
 * topbar, passing each found view to that include's own bind. The instance is built only when both
 * are present.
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

import com.zalravia.universal.R;

public final class ActivityCommonTitleviewRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are nested bindings, not views; the children of each include are reached through their
   * fields.
   */
  @NonNull
  public final SimpleRecyclerViewBinding simpleRecyclerView;

  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  private ActivityCommonTitleviewRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRecyclerViewBinding simpleRecyclerView,
      @NonNull CommonTopbarBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.simpleRecyclerView = simpleRecyclerView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonTitleviewRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonTitleviewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_common_titleview_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonTitleviewRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.simple_recycler_view;
      View simpleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleRecyclerView == null) {
        break missingId;
      }
      // The recycler include is bound before topbar is checked, so if topbar is missing, this
      // nested binding is built and then dropped when the block breaks.
      SimpleRecyclerViewBinding binding_simpleRecyclerView = SimpleRecyclerViewBinding.bind(simpleRecyclerView);

      // Overwriting id here means a missing topbar reports R.id.topbar, for example a message
      // ending in id/topbar.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityCommonTitleviewRecyclerviewBinding((LinearLayout) rootView,
          binding_simpleRecyclerView, binding_topbar);
    }
    // Only ids assigned before a break can appear here, so the name is always simple_recycler_view
    // or topbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
