/*
 * Wraps the layout_toast_study_progress view tree, whose root is a QMUIRelativeLayout and has no
 * children looked up by ID. bind uses that root both as the holder's root and as the qmuiLayout
 * field, so the two always refer to the same view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.zalravia.universal.R;

public final class LayoutToastStudyProgressBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by ID.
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
    // A cast of null succeeds in Java, so without this check a null root would produce a holder
    // with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QMUIRelativeLayout qmuiLayout = (QMUIRelativeLayout) rootView;

    return new LayoutToastStudyProgressBinding((QMUIRelativeLayout) rootView, qmuiLayout);
  }
}
