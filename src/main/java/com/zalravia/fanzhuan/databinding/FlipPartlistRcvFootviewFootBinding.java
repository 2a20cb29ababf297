/*
 * Holds typed references into the flip_partlist_rcv_footview_foot layout: a LinearLayout root and
 * its TextView tv_foot_more. Both inflate overloads end in bind, and bind can also take a view
 * that is already inflated. It throws when the child is absent, so a returned instance never holds
 * a null view.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipPartlistRcvFootviewFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFootMore;

  private FlipPartlistRcvFootviewFootBinding(@NonNull LinearLayout rootView,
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
  public static FlipPartlistRcvFootviewFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipPartlistRcvFootviewFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params. Attaching is left
    // to the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flip_partlist_rcv_footview_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipPartlistRcvFootviewFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_foot_more;
      TextView tvFootMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFootMore == null) {
        break missingId;
      }

      return new FlipPartlistRcvFootviewFootBinding((LinearLayout) rootView, tvFootMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
