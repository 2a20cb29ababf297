/*
 * Binds the sys_partlist_rcv_footview_foot layout, a LinearLayout root with one TextView, to typed
 * fields. Each inflate overload builds the tree and calls bind. bind looks up tv_foot_more and
 * either returns a binding holding it or throws with the resource name of that id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class SysPartlistRcvFootviewFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFootMore;

  /**
   * Private, so a binding exists only once tv_foot_more has been found.
   */
  private SysPartlistRcvFootviewFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFootMore) {
    this.rootView = rootView;
    this.tvFootMore = tvFootMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysPartlistRcvFootviewFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysPartlistRcvFootviewFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.sys_partlist_rcv_footview_foot, parent, false);
    // parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysPartlistRcvFootviewFootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_foot_more;
      // Searches rootView's children; the result is cast to TextView at this assignment.
      TextView tvFootMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFootMore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SysPartlistRcvFootviewFootBinding((LinearLayout) rootView, tvFootMore);
    }
    // Only one lookup exists, so the message always names tv_foot_more when this is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
