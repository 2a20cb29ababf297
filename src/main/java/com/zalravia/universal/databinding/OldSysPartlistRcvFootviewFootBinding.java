/*
 * Wraps the old_sys_partlist_rcv_footview_foot layout, whose single required child is the
 * tv_foot_more text under a LinearLayout root. inflate builds the tree, and bind checks for that
 * child, returning a binding only if it exists.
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

public final class OldSysPartlistRcvFootviewFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFootMore;

  private OldSysPartlistRcvFootviewFootBinding(@NonNull LinearLayout rootView,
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
  public static OldSysPartlistRcvFootviewFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldSysPartlistRcvFootviewFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so the binding wraps
    // the layout root rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.old_sys_partlist_rcv_footview_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldSysPartlistRcvFootviewFootBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.tv_foot_more;
      TextView tvFootMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFootMore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the declared type of rootView.
      return new OldSysPartlistRcvFootviewFootBinding((LinearLayout) rootView, tvFootMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
