/*
 * Wraps the course_tv_option_compare layout, a RelativeLayout root with a back RelativeLayout and
 * a content TextView, in a binding. inflate builds the view tree without attaching it and hands
 * the root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all are found. rlContent is not a separate child: bind stores the root in both rootView and
 * rlContent, so changes made through either field act on the same view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class CourseTvOptionCompareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private CourseTvOptionCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTvOptionCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTvOptionCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_tv_option_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTvOptionCompareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rl_back;
      // rl_back is resolved before the root is cast, so a layout lacking this id reports the
      // missing id rather than a ClassCastException.
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      RelativeLayout rootViewBind = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as rlContent.
      return new CourseTvOptionCompareBinding(rootViewBind, rlBack, rootViewBind, tvContent);
    }
    // id still holds the last id tried; for example, if rl_back was found but tv_content was not,
    // id is R.id.tv_content and the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
