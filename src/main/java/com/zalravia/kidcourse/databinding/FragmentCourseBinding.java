/*
 * Binds the fragment_course layout, a RelativeLayout root holding a QMUIEmptyViewCustom and a
 * RecyclerView. bind finds both by id and throws a NullPointerException naming whichever is absent
 * first. Both inflate overloads inflate the layout and end in bind.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.kidcourse.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyCourse;

  @NonNull
  public final RecyclerView rvCourse;

  private FragmentCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyViewCustom emptyCourse, @NonNull RecyclerView rvCourse) {
    this.rootView = rootView;
    this.emptyCourse = emptyCourse;
    this.rvCourse = rvCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before rv_course, so a layout missing both views reports empty_course.
      id = R.id.empty_course;
      QMUIEmptyViewCustom emptyCourse = ViewBindings.findChildViewById(rootView, id);
      if (emptyCourse == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a RelativeLayout or a
      // ClassCastException is thrown.
      return new FragmentCourseBinding((RelativeLayout) rootView, emptyCourse, rvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
