/*
 * Binds the tab_course layout: inflate builds the tree and passes its root to bind, which finds
 * the one AppCompatTextView tvTabCourse and wraps it with the RelativeLayout root. If
 * tv_tab_course is absent, bind throws a NullPointerException naming that ID, and a root of
 * another type makes bind's cast throw ClassCastException.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class TabCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvTabCourse;

  private TabCourseBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView tvTabCourse) {
    this.rootView = rootView;
    this.tvTabCourse = tvTabCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab_course;
      AppCompatTextView tvTabCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCourse == null) {
        break missingId;
      }

      // Success path; the root is cast to RelativeLayout only after the lookup has passed.
      return new TabCourseBinding((RelativeLayout) rootView, tvTabCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
