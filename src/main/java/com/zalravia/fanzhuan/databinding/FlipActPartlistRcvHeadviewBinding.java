/*
 * Binds a list header layout whose only required child is a LinearLayout. inflate inflates the
 * layout detached, optionally adds it to the parent, and passes it to bind, which resolves that
 * one child or throws.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipActPartlistRcvHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  private FlipActPartlistRcvHeadviewBinding(@NonNull LinearLayout rootView,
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
  public static FlipActPartlistRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActPartlistRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_act_partlist_rcv_headview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActPartlistRcvHeadviewBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block; the missing check and the error message sit
    // directly inside the if.
    int id = R.id.ll_bottom;
    LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
    if (llBottom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout; any other type throws
    // ClassCastException.
    return new FlipActPartlistRcvHeadviewBinding((LinearLayout) rootView, llBottom);
  }
}
