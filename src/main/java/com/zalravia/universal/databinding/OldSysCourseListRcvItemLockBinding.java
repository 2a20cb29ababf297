/*
 * Binds the view tree of the old_sys_course_list_rcv_item_lock layout and holds its arrow image
 * and title text as typed fields. Both inflate overloads build the tree and hand it to bind. bind
 * can also be called on a tree built elsewhere. The private constructor sets the fields once, and
 * they stay fixed after that. Binding stops at the first required child it cannot find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class OldSysCourseListRcvItemLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tvArrow;

  @NonNull
  public final TextView tvTitle;

  private OldSysCourseListRcvItemLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvArrow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvArrow = tvArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldSysCourseListRcvItemLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldSysCourseListRcvItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by the next step.
    // Passing attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.old_sys_course_list_rcv_item_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldSysCourseListRcvItemLockBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // tv_arrow is looked up before tv_title, so if both are absent the exception names tv_arrow.
      id = R.id.tv_arrow;
      AppCompatImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OldSysCourseListRcvItemLockBinding((ConstraintLayout) rootView, tvArrow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
