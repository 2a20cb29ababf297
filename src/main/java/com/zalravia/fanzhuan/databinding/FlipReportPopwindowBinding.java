/*
 * Binds the flip_report_popwindow layout, a ConstraintLayout root holding an image view and two
 * text views. bind checks the three children in field order and reports the first one missing.
 * clContent needs no check because it is the root cast to its type.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipReportPopwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvLevel;

  private FlipReportPopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivContent,
      @NonNull TextView tvBottomDesc, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivContent = ivContent;
    this.tvBottomDesc = tvBottomDesc;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipReportPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipReportPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root parent-based layout params, while false keeps the return
    // value as the layout root that bind expects. A true flag with a null parent is not supported.
    View root = inflater.inflate(R.layout.flip_report_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipReportPopwindowBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The root is reused for clContent because the child search never looks at the root itself.
      // A root that is not a ConstraintLayout fails here with ClassCastException before any lookup
      // runs.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new FlipReportPopwindowBinding((ConstraintLayout) rootView, clContent, ivContent,
          tvBottomDesc, tvLevel);
    }
    // For example, if iv_content exists but tv_bottom_desc does not, tv_level is never searched
    // and the message names tv_bottom_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
