/*
 * Binds layout_question_photo: a RelativeLayout root holding a photo image and a close image, both
 * AppCompatImageView. inflate builds the tree and passes it to bind. bind finds the close image
 * first, then the photo, and returns a binding holding both, or throws naming the first absent id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LayoutQuestionPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnClose;

  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * Private; ivBtnClose and ivPhoto have the same type, so the argument order, close image first,
   * must match the call in bind or the fields would be silently exchanged.
   */
  private LayoutQuestionPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBtnClose, @NonNull AppCompatImageView ivPhoto) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; a non-null parent is required when attachToParent is true because
   * addView is called on it.
   */
  @NonNull
  public static LayoutQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionPhotoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so the error below can name the missing one.
    int id;
    // If iv_btn_close is absent, the block breaks before iv_photo is looked up, so the message
    // names iv_btn_close even when both are absent.
    missingId: {
      id = R.id.iv_btn_close;
      AppCompatImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new LayoutQuestionPhotoBinding((RelativeLayout) rootView, ivBtnClose, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
