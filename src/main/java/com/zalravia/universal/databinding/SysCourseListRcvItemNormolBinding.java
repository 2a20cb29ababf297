/*
 * Binds the sys_course_list_rcv_item_normol layout, a ConstraintLayout with a rating bar, an image
 * view and a title TextView, to typed fields. Each inflate overload builds the tree and calls
 * bind. bind looks up popup_ratingbar, tv_arrow and tv_title in that order and throws on the first
 * one absent. The private constructor is called only when all three are found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class SysCourseListRcvItemNormolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.popup_ratingbar; apart from this field, the views match those of the lock
   * item binding.
   */
  @NonNull
  public final AppCompatRatingBar popupRatingbar;

  @NonNull
  public final AppCompatImageView tvArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind with a complete set of views.
   */
  private SysCourseListRcvItemNormolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRatingBar popupRatingbar, @NonNull AppCompatImageView tvArrow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.popupRatingbar = popupRatingbar;
    this.tvArrow = tvArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysCourseListRcvItemNormolBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller supplies layout params when adding it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysCourseListRcvItemNormolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.sys_course_list_rcv_item_normol, parent, false);
    // Adding by hand requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysCourseListRcvItemNormolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.popup_ratingbar;
      // Searches the children of rootView; a null result means no view with this id, and a view of
      // another class throws ClassCastException here.
      AppCompatRatingBar popupRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (popupRatingbar == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a ConstraintLayout, and it is reached only after
      // all three lookups succeed.
      return new SysCourseListRcvItemNormolBinding((ConstraintLayout) rootView, popupRatingbar,
          tvArrow, tvTitle);
    }
    // id names the first lookup that failed; for example, if the rating bar is present but
    // tv_arrow is absent, the message ends with tv_arrow's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
