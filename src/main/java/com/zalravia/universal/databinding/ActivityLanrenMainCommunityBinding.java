/*
 * Binds the activity_lanren_main_community layout, a RelativeLayout with a single bound view, a
 * FragmentContainerView. bind returns a binding only when that container is found; otherwise it
 * throws an exception naming its id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityLanrenMainCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView flCommunity;

  private ActivityLanrenMainCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView flCommunity) {
    this.rootView = rootView;
    this.flCommunity = flCommunity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanrenMainCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanrenMainCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the RelativeLayout root itself is returned for bind. The parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.activity_lanren_main_community, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanrenMainCommunityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. With a single lookup, the throw below can only ever name
    // fl_community.
    int id;
    missingId: {
      id = R.id.fl_community;
      FragmentContainerView flCommunity = ViewBindings.findChildViewById(rootView, id);
      if (flCommunity == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityLanrenMainCommunityBinding((RelativeLayout) rootView, flCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
