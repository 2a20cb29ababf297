/*
 * Inflates or wraps the activity_course_test layout and exposes its RelativeLayout root plus ten
 * children: six RelativeLayouts and four TextViews. The inflate overloads lead into bind. bind
 * checks all ten ids in a fixed order and returns a binding only if every one resolves; at the
 * first miss it throws, giving the resource name of that id. Callers therefore either get a fully
 * populated binding or an exception, never a partial one.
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

public final class ActivityCourseTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRest;

  /**
   * Private so that the only path to an instance runs through bind's checks; each of the ten
   * fields is assigned once here and stays final.
   */
  private ActivityCourseTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCourse,
      @NonNull RelativeLayout rlNote, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlResult, @NonNull RelativeLayout rlSetting,
      @NonNull TextView tvContinue, @NonNull TextView tvExit, @NonNull TextView tvProgress,
      @NonNull TextView tvRest) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlCourse = rlCourse;
    this.rlNote = rlNote;
    this.rlProgress = rlProgress;
    this.rlResult = rlResult;
    this.rlSetting = rlSetting;
    this.tvContinue = tvContinue;
    this.tvExit = tvExit;
    this.tvProgress = tvProgress;
    this.tvRest = tvRest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's own layout params from the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while passing false keeps the view detached; only the explicit
    // addView below attaches it.
    View root = inflater.inflate(R.layout.activity_course_test, parent, false);
    // Calling with attachToParent true and a null parent throws at addView, so attaching always
    // needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTestBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The ten lookups follow field order, and each sets id before searching. With rl_back,
    // rl_course, rl_note and rl_progress found but rl_result absent, the break leaves id at
    // R.id.rl_result. The thrown message then names rl_result, and the four remaining ids are
    // never searched.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.rl_note;
      RelativeLayout rlNote = ViewBindings.findChildViewById(rootView, id);
      if (rlNote == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_result;
      RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type raises ClassCastException here
      // rather than the missing-view message.
      return new ActivityCourseTestBinding((RelativeLayout) rootView, rlBack, rlCourse, rlNote,
          rlProgress, rlResult, rlSetting, tvContinue, tvExit, tvProgress, tvRest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
