/*
 * Binds the sys_course_list_rcv_item_lock layout, a ConstraintLayout holding an image view and a
 * title TextView, to typed fields. Each inflate overload builds the tree and calls bind. bind
 * looks up tv_arrow and then tv_title, throwing with the name of the first one absent, so a built
 * binding always holds both views.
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

public final class SysCourseListRcvItemLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tvArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, after both lookups succeed.
   */
  private SysCourseListRcvItemLockBinding(@NonNull ConstraintLayout rootView,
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
  public static SysCourseListRcvItemLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysCourseListRcvItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent supplies layout params even when attachToParent is
    // false; adding the root is done by hand below.
    View root = inflater.inflate(R.layout.sys_course_list_rcv_item_lock, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysCourseListRcvItemLockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_arrow;
      // Searches only rootView's children; a view of another class under this id fails with
      // ClassCastException at this assignment.
      AppCompatImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // and it runs only after both children are found.
      return new SysCourseListRcvItemLockBinding((ConstraintLayout) rootView, tvArrow, tvTitle);
    }
    // If tv_title is missing, id still holds R.id.tv_title, and its name in the form
    // package:id/tv_title ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
