/*
 * Binds R.layout.fragment_kids_course, rooted in a LinearLayoutCompat, to a FragmentContainerView
 * and an AppCompatTextView; inflate delegates to bind, which builds the instance only if both ids
 * are found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentKidsCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the container view is exposed; any fragment shown in it is handled through a
   * FragmentManager, not through this class.
   */
  @NonNull
  public final FragmentContainerView flCourse;

  @NonNull
  public final AppCompatTextView tvCourseTitle;

  private FragmentKidsCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView flCourse, @NonNull AppCompatTextView tvCourseTitle) {
    this.rootView = rootView;
    this.flCourse = flCourse;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_kids_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsCourseBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      // A missing fl_course is reported even if tv_course_title is also absent, since the break
      // skips the second lookup.
      id = R.id.fl_course;
      FragmentContainerView flCourse = ViewBindings.findChildViewById(rootView, id);
      if (flCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      AppCompatTextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; the cast is reached only after both views were
      // found.
      return new FragmentKidsCourseBinding((LinearLayoutCompat) rootView, flCourse, tvCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
