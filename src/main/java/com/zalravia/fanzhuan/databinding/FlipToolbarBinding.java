/*
 * Binds the flip_toolbar layout, a ConstraintLayout root with two AppCompatImageView buttons and a
 * CustomFontTextView title, to typed fields. Callers either go through inflate or call bind on an
 * existing view. Either way, bind finds all three children before construction, so the fields are
 * never null once an instance exists.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnBack;

  @NonNull
  public final AppCompatImageView ivBtnRight;

  @NonNull
  public final CustomFontTextView tvTitle;

  private FlipToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBtnBack, @NonNull AppCompatImageView ivBtnRight,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnRight = ivBtnRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Not attaching keeps the returned view as the
    // toolbar root for bind, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.flip_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that holds these ids but is not a ConstraintLayout passes every lookup and then fails
   * the final cast with ClassCastException.
   */
  @NonNull
  public static FlipToolbarBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_btn_back;
      AppCompatImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_btn_right;
      AppCompatImageView ivBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The title child must be a CustomFontTextView. A plain TextView with this id fails with
      // ClassCastException rather than with the missing-view exception.
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FlipToolbarBinding((ConstraintLayout) rootView, ivBtnBack, ivBtnRight, tvTitle);
    }
    // For example, if only iv_btn_right is absent, id was last set to R.id.iv_btn_right, and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
