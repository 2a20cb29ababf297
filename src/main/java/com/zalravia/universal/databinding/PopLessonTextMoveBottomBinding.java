/*
 * Holds typed references to the pop_lesson_text_move_bottom layout: a back row, a RecyclerView for
 * data and a cancel TextView under a RelativeLayout root. Either inflate overload produces the
 * view tree and passes it to bind. bind is the only path to the private constructor; it resolves
 * the three ids in order and stops at the first missing one.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopLessonTextMoveBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCancel;

  private PopLessonTextMoveBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvData, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rvData = rvData;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is inflated with no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static PopLessonTextMoveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLessonTextMoveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_lesson_text_move_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLessonTextMoveBottomBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookup order rl_back, rv_data, tv_cancel decides which id the exception reports when
      // several are absent. id is assigned before each search, so it always matches the one that
      // failed.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopLessonTextMoveBottomBinding((RelativeLayout) rootView, rlBack, rvData,
          tvCancel);
    }
    // Reached only through a break; getResourceName expands id to its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
