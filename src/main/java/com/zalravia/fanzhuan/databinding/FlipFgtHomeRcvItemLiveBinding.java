/*
 * Binds the flip_fgt_home_rcv_item_live layout to typed fields. It has the same three child IDs as
 * the plain home item binding, but tv_course is a CustomFontTextView. inflate builds the tree and
 * hands it to bind. bind resolves every child by ID before the private constructor runs, so each
 * field is non-null.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipFgtHomeRcvItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemTitle;

  @NonNull
  public final TextView tvAddCourse;

  /**
   * Declared as CustomFontTextView, so bind's cast fails with ClassCastException if the layout
   * declares tv_course as another view class.
   */
  @NonNull
  public final CustomFontTextView tvCourse;

  private FlipFgtHomeRcvItemLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemTitle, @NonNull TextView tvAddCourse,
      @NonNull CustomFontTextView tvCourse) {
    this.rootView = rootView;
    this.llItemTitle = llItemTitle;
    this.tvAddCourse = tvAddCourse;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipFgtHomeRcvItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipFgtHomeRcvItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and the addView below performs any attach. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.flip_fgt_home_rcv_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipFgtHomeRcvItemLiveBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported in the exception.
    int id;
    // A missing child breaks out with id holding its ID. For example, if tv_add_course is absent,
    // tv_course is never searched and the message names tv_add_course.
    missingId: {
      id = R.id.ll_item_title;
      LinearLayout llItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (llItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_course;
      TextView tvAddCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCourse == null) {
        break missingId;
      }

      id = R.id.tv_course;
      CustomFontTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new FlipFgtHomeRcvItemLiveBinding((LinearLayout) rootView, llItemTitle, tvAddCourse,
          tvCourse);
    }
    // Converts the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
