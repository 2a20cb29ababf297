/*
 * Binds the dialog_course_buy layout, a RelativeLayout root with one required image view. Both
 * inflate overloads end in bind, which throws a NullPointerException naming iv_course_buy if that
 * view is missing.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.kidcourse.R;

public final class DialogCourseBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCourseBuy;

  private DialogCourseBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCourseBuy) {
    this.rootView = rootView;
    this.ivCourseBuy = ivCourseBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new view itself, which bind expects as its root. addView
    // then attaches it by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_course_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_course_buy;
      AppCompatImageView ivCourseBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseBuy == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, so any other type throws ClassCastException after
      // the image lookup has succeeded.
      return new DialogCourseBuyBinding((RelativeLayout) rootView, ivCourseBuy);
    }
    // Reached only through the break, with id still holding iv_course_buy, the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
