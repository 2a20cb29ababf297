/*
 * Holds typed references to the views of the flip_act_question_answer layout: a LinearLayout root
 * with a RecyclerView and a topbar, whose own views are wrapped in a nested
 * FlipCommonTopbarBigBlackTitleBinding. Both inflate overloads end in bind, which finds each
 * required child by id and only then builds an instance, so every public field of a returned
 * binding is set.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipActQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept as a nested binding rather than a bare View, so callers reach the topbar's inner views
   * through it.
   */
  @NonNull
  public final FlipCommonTopbarBigBlackTitleBinding topbar;

  private FlipActQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FlipCommonTopbarBigBlackTitleBinding topbar) {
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
  public static FlipActQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root LayoutParams of the parent's
    // type, while attaching is left to the step below; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.flip_act_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActQuestionAnswerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The found topbar view is passed to the nested class's bind, which wraps the views inside
      // it.
      FlipCommonTopbarBigBlackTitleBinding binding_topbar = FlipCommonTopbarBigBlackTitleBinding.bind(topbar);

      return new FlipActQuestionAnswerBinding((LinearLayout) rootView, recyclerView, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
