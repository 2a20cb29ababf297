/*
 * Gives typed access to the act_partlist_rcv_headview layout: a LinearLayout root with a single
 * required LinearLayout child, ll_bottom. inflate delegates to bind, which returns the binding
 * once that child is found and otherwise throws.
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

public final class ActPartlistRcvHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  private ActPartlistRcvHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPartlistRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPartlistRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens in the next step, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_partlist_rcv_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPartlistRcvHeadviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path with its id.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      // With only one lookup, an exception from this method always names ll_bottom.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActPartlistRcvHeadviewBinding((LinearLayout) rootView, llBottom);
    }
    // getResourceName renders the id as com.zalravia.universal:id/ll_bottom for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
