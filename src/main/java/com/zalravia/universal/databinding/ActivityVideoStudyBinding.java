/*
 * Gives typed access to the views of the activity_video_study layout, whose root is a
 * LinearLayoutCompat: inflate builds the tree and passes it to bind, which finds the fragment
 * container and the included top bar by id and fails with a NullPointerException naming the first
 * id not found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityVideoStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView flCommunity;

  @NonNull
  public final LinearLayoutCompat llVideoStudy;

  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  private ActivityVideoStudyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView flCommunity, @NonNull LinearLayoutCompat llVideoStudy,
      @NonNull CommonTopbarBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.flCommunity = flCommunity;
    this.llVideoStudy = llVideoStudy;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_study, parent, false);
    // parent must be non-null here; inflating with attach false and adding by hand keeps the
    // returned root as the inflated view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoStudyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fl_community;
      FragmentContainerView flCommunity = ViewBindings.findChildViewById(rootView, id);
      if (flCommunity == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches only below rootView, so the root itself is used,
      // and llVideoStudy and getRoot return the same object; a root of another type throws
      // ClassCastException here.
      LinearLayoutCompat llVideoStudy = (LinearLayoutCompat) rootView;

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The included top bar is bound through its own binding class, which checks its own
      // children.
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      return new ActivityVideoStudyBinding((LinearLayoutCompat) rootView, flCommunity, llVideoStudy,
          binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
