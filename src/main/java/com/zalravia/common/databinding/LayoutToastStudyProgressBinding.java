/*
 * Binds the layout_toast_study_progress layout, whose root is a QMUIRelativeLayout with no other
 * required views. inflate creates the tree and bind wraps it, exposing the root both through
 * getRoot and as qmuiLayout.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.zalravia.common.R;

public final class LayoutToastStudyProgressBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both fields from the root view.
   */
  @NonNull
  public final QMUIRelativeLayout qmuiLayout;

  private LayoutToastStudyProgressBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRelativeLayout qmuiLayout) {
    this.rootView = rootView;
    this.qmuiLayout = qmuiLayout;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastStudyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastStudyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast_study_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastStudyProgressBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only checks are this null test and the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other type.
    QMUIRelativeLayout qmuiLayout = (QMUIRelativeLayout) rootView;

    return new LayoutToastStudyProgressBinding((QMUIRelativeLayout) rootView, qmuiLayout);
  }
}
