/*
 * Gives typed access to the activity_ipa layout, whose FrameLayout root holds one
 * FragmentContainerView. inflate creates the layout and passes its root to bind. bind finds the
 * container by id and throws a NullPointerException naming fl_ipa when it is absent.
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

public final class ActivityIpaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView flIpa;

  private ActivityIpaBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView flIpa) {
    this.rootView = rootView;
    this.flIpa = flIpa;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the FrameLayout root itself. It is attached
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ipa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_ipa;
      FragmentContainerView flIpa = ViewBindings.findChildViewById(rootView, id);
      if (flIpa == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here rather than LinearLayout, so the layout root must be
      // a FrameLayout.
      return new ActivityIpaBinding((FrameLayout) rootView, flIpa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
