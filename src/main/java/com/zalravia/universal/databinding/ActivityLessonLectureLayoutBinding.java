/*
 * Binds the activity_lesson_lecture_layout layout. Its only exposed view is its FrameLayout root,
 * stored both as rootView and as lessonLectureFrameLayout, and both inflate overloads end in bind,
 * which does no child lookups.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravia.universal.R;

public final class ActivityLessonLectureLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lessonLectureFrameLayout;

  private ActivityLessonLectureLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lessonLectureFrameLayout) {
    this.rootView = rootView;
    this.lessonLectureFrameLayout = lessonLectureFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonLectureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonLectureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, and bind needs
    // that root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_lesson_lecture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonLectureLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only check made on the layout: a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout lessonLectureFrameLayout = (FrameLayout) rootView;

    return new ActivityLessonLectureLayoutBinding((FrameLayout) rootView,
        lessonLectureFrameLayout);
  }
}
