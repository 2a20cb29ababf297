/*
 * Binds the photo layout, whose RelativeLayout root holds a photo image and a close-button image.
 * Callers either inflate a new tree, optionally adding it to a parent, or pass an existing root to
 * bind; both paths yield a holder only when both children are present.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipLayoutQuestionPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnClose;

  @NonNull
  public final AppCompatImageView ivPhoto;

  private FlipLayoutQuestionPhotoBinding(@NonNull RelativeLayout rootView,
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
  public static FlipLayoutQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipLayoutQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the false argument keeps the
    // inflater from attaching; attachment is done explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flip_layout_question_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipLayoutQuestionPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_btn_close;
      AppCompatImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      // Example: if iv_btn_close exists but iv_photo does not, id is now R.id.iv_photo and the
      // break below carries that id out to the exception.
      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new FlipLayoutQuestionPhotoBinding((RelativeLayout) rootView, ivBtnClose, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
