/*
 * Wraps the flip_rcv_item_sys_question_image layout, whose whole content is a single
 * AppCompatImageView root. There are no children to look up, so bind only checks for null and
 * casts.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalravia.fanzhuan.R;

public final class FlipRcvItemSysQuestionImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private FlipRcvItemSysQuestionImageBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipRcvItemSysQuestionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipRcvItemSysQuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but attaches separately below, so bind always
    // receives the image view itself rather than the parent.
    View root = inflater.inflate(R.layout.flip_rcv_item_sys_question_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipRcvItemSysQuestionImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AppCompatImageView.
    return new FlipRcvItemSysQuestionImageBinding((AppCompatImageView) rootView);
  }
}
