/*
 * Binds activity_classify, whose FrameLayout root holds a single FragmentContainerView. bind
 * checks for that one child and wraps both in the binding, or throws a NullPointerException naming
 * fl_classify.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityClassifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only this view's presence and type are checked here, not what, if anything, it hosts.
   */
  @NonNull
  public final FragmentContainerView flClassify;

  private ActivityClassifyBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView flClassify) {
    this.rootView = rootView;
    this.flClassify = flClassify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block has a single break, so the error path can only ever
    // report fl_classify; a root that is not a FrameLayout fails at the cast in the return.
    missingId: {
      id = R.id.fl_classify;
      FragmentContainerView flClassify = ViewBindings.findChildViewById(rootView, id);
      if (flClassify == null) {
        break missingId;
      }

      return new ActivityClassifyBinding((FrameLayout) rootView, flClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
