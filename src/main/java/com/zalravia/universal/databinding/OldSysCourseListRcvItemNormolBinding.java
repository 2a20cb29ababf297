/*
 * Gives typed access to the old_sys_course_list_rcv_item_normol layout, whose required children
 * are an arrow image and a title text. inflate builds the tree from that layout and passes it to
 * bind, and bind alone serves a tree inflated elsewhere. The final fields keep the views found
 * during binding.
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

public final class OldSysCourseListRcvItemNormolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tvArrow;

  @NonNull
  public final TextView tvTitle;

  private OldSysCourseListRcvItemNormolBinding(@NonNull ConstraintLayout rootView,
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
  public static OldSysCourseListRcvItemNormolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldSysCourseListRcvItemNormolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false, and the root is then added by hand. This keeps the bound
    // view the layout's own root rather than the parent the inflater would return on attach.
    View root = inflater.inflate(R.layout.old_sys_course_list_rcv_item_normol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldSysCourseListRcvItemNormolBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // tv_arrow is checked before tv_title, which decides which id the exception names when both
      // are missing.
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

      // rootView must be a ConstraintLayout, the root type this class declares, or the cast throws
      // ClassCastException.
      return new OldSysCourseListRcvItemNormolBinding((ConstraintLayout) rootView, tvArrow,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
