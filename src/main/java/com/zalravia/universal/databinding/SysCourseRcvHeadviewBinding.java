/*
 * Binds the sys_course_rcv_headview layout, a LinearLayout root with one description TextView, to
 * typed fields. inflate builds the tree and calls bind. bind looks up tv_head_desc and either
 * builds the binding or throws with that id's name, so the single field is never null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class SysCourseRcvHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeadDesc;

  /**
   * Private; bind calls it only after tv_head_desc is found.
   */
  private SysCourseRcvHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeadDesc) {
    this.rootView = rootView;
    this.tvHeadDesc = tvHeadDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysCourseRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysCourseRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.sys_course_rcv_headview, parent, false);
    // A null parent together with attachToParent true cannot be added to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysCourseRcvHeadviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_head_desc;
      // Looks only below rootView, and the assignment casts the result to TextView.
      TextView tvHeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SysCourseRcvHeadviewBinding((LinearLayout) rootView, tvHeadDesc);
    }
    // With a single lookup, id can only be R.id.tv_head_desc at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
