/*
 * Inflates or wraps the activity_course_score_explain layout and holds its LinearLayout root
 * together with two children, recy and rlBack. The inflate overloads delegate to bind. bind finds
 * both children by id, then builds the binding or throws naming the first one absent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityCourseScoreExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Only bind calls this, after both lookups succeed, so recy and rlBack are always non-null.
   */
  private ActivityCourseScoreExplainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recy, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.recy = recy;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseScoreExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseScoreExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; attachment is decided by the flag below
    // and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_course_score_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseScoreExplainBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // If recy is missing, the break happens with id equal to R.id.recy and rl_back is never
    // searched; only the first failure is reported.
    missingId: {
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The cast raises ClassCastException when the root is not a LinearLayout.
      return new ActivityCourseScoreExplainBinding((LinearLayout) rootView, recy, rlBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
