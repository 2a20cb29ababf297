/*
 * Gives typed access to R.layout.rcv_item_course_before_class, whose root is a LinearLayoutCompat.
 * inflate builds the tree, and bind looks up three children by id before constructing the binding.
 * No public field refers to the root; it is reached only through getRoot.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.kidcourse.R;

public final class RcvItemCourseBeforeClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCourseMore;

  @NonNull
  public final LinearLayoutCompat rlCourseAddMainLecture;

  @NonNull
  public final RelativeLayout rlCourseMore;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private RcvItemCourseBeforeClassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCourseMore,
      @NonNull LinearLayoutCompat rlCourseAddMainLecture,
      @NonNull RelativeLayout rlCourseMore) {
    this.rootView = rootView;
    this.ivCourseMore = ivCourseMore;
    this.rlCourseAddMainLecture = rlCourseAddMainLecture;
    this.rlCourseMore = rlCourseMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemCourseBeforeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the view itself when attachToParent is
   * true; parent must be non-null in that case.
   */
  @NonNull
  public static RcvItemCourseBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcv_item_course_before_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemCourseBeforeClassBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_course_more, rl_course_add_main_lecture, rl_course_more, and the
    // first null breaks out with id left at that view's id.
    missingId: {
      id = R.id.iv_course_more;
      AppCompatImageView ivCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseMore == null) {
        break missingId;
      }

      id = R.id.rl_course_add_main_lecture;
      LinearLayoutCompat rlCourseAddMainLecture = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseAddMainLecture == null) {
        break missingId;
      }

      id = R.id.rl_course_more;
      RelativeLayout rlCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseMore == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root that is not a
      // LinearLayoutCompat, with all children present, throws ClassCastException here.
      return new RcvItemCourseBeforeClassBinding((LinearLayoutCompat) rootView, ivCourseMore,
          rlCourseAddMainLecture, rlCourseMore);
    }
    // Example: if only rl_course_more is missing, the first two lookups pass, id stays
    // R.id.rl_course_more, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
