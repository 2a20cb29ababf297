/*
 * Binds a layout made of a RecyclerView and an included top bar, exposing the top bar as its own
 * nested binding rather than as a bare view. inflate builds the tree and calls bind. bind checks
 * recycler_view before topbar and throws for the first one missing.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding over the included top bar; its child views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final CommonTopbarBigBlackTitleBinding topbar;

  private ActQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonTopbarBigBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQuestionAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The topbar id is found as a plain View because it is the root of the included layout. It
      // is then wrapped by the nested binding's own bind, which does its own lookups on that view.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      CommonTopbarBigBlackTitleBinding bindingTopbar = CommonTopbarBigBlackTitleBinding.bind(topbar);

      // The root is cast to LinearLayout; a different root element type would throw
      // ClassCastException here.
      return new ActQuestionAnswerBinding((LinearLayout) rootView, recyclerView, bindingTopbar);
    }
    // Reached only when one of the two lookups returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
