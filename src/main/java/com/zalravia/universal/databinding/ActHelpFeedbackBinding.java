/*
 * Binds the act_help_feedback layout, whose LinearLayout root holds two required LinearLayout rows
 * and an included title bar. The inflate overloads inflate the layout, attach it only on request
 * and hand the root to bind. bind finds the rows, wraps the title bar view in a
 * CommonTopbarBlackTitleBinding and builds the binding. A missing view ends in a
 * NullPointerException that names its id.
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

public final class ActHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llWriteOff;

  /**
   * This field is the nested binding made from the view under R.id.topbar, not that view itself.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  private ActHelpFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llWriteOff,
      @NonNull CommonTopbarBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.llFeedback = llFeedback;
    this.llWriteOff = llWriteOff;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so root is the layout's own root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.act_help_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHelpFeedbackBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, ll_feedback, ll_write_off, then topbar. The first missing view
    // exits with its id set; if only ll_write_off is absent, the message ends with
    // "id/ll_write_off".
    missingId: {
      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_write_off;
      LinearLayout llWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (llWriteOff == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Reached only after topbar was found, so the nested bind always receives a non-null view.
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      return new ActHelpFeedbackBinding((LinearLayout) rootView, llFeedback, llWriteOff,
          binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
