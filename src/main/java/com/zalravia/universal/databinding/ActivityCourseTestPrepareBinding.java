/*
 * Inflates or wraps the activity_course_test_prepare layout and exposes its RelativeLayout root
 * and seven children. These are two LinearLayouts, a MagicProgressBar and four TextViews. Both
 * inflate overloads delegate to bind. bind searches the seven ids in order, constructs the binding
 * only when all are present, and otherwise throws with the first missing id's resource name.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.zalravia.universal.R;

public final class ActivityCourseTestPrepareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final MagicProgressBar progress;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvStart;

  /**
   * Reached only from bind after all seven lookups succeed, so every field holds a non-null view
   * and is never reassigned.
   */
  private ActivityCourseTestPrepareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoad, @NonNull LinearLayout llSave,
      @NonNull MagicProgressBar progress, @NonNull TextView tvLeft, @NonNull TextView tvLoading,
      @NonNull TextView tvRestart, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.llLoad = llLoad;
    this.llSave = llSave;
    this.progress = progress;
    this.tvLeft = tvLeft;
    this.tvLoading = tvLoading;
    this.tvRestart = tvRestart;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTestPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTestPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachRoot false gives the root layout params from the parent
    // but leaves it detached until the step below.
    View root = inflater.inflate(R.layout.activity_course_test_prepare, parent, false);
    // attachToParent true requires parent to be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTestPrepareBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Checks stop at the first missing id. If ll_load and ll_save are found but progress is not,
    // id equals R.id.progress at the break, and tv_left through tv_start are skipped.
    missingId: {
      id = R.id.ll_load;
      LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic return of findChildViewById is cast to MagicProgressBar at this assignment, so
      // a view with this id of another class raises ClassCastException here instead of breaking
      // out.
      MagicProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityCourseTestPrepareBinding((RelativeLayout) rootView, llLoad, llSave,
          progress, tvLeft, tvLoading, tvRestart, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
