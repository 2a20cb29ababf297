/*
 * Binds the rcv_item_video_group layout. inflate builds it and calls bind, which finds the cover
 * image and the text view by id. bind returns a binding holding them, or throws an exception with
 * the name of the first id missing. The root LinearLayoutCompat is exposed twice, through getRoot
 * and as llVideoGroup.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemVideoGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivVideoGroupCover;

  /**
   * Same view as the private root: it is the root itself, not a looked-up child.
   */
  @NonNull
  public final LinearLayoutCompat llVideoGroup;

  @NonNull
  public final AppCompatTextView tvVideoGroup;

  private RcvItemVideoGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivVideoGroupCover, @NonNull LinearLayoutCompat llVideoGroup,
      @NonNull AppCompatTextView tvVideoGroup) {
    this.rootView = rootView;
    this.ivVideoGroupCover = ivVideoGroupCover;
    this.llVideoGroup = llVideoGroup;
    this.tvVideoGroup = tvVideoGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout params here; when attachToParent
    // is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.rcv_item_video_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemVideoGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_video_group_cover;
      AppCompatImageView ivVideoGroupCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoGroupCover == null) {
        break missingId;
      }

      // Child lookups search only below the root, so the root is taken by casting instead of
      // searching, and it needs no null check. The cast throws ClassCastException if the layout's
      // root is of another type.
      LinearLayoutCompat ll_video_group = (LinearLayoutCompat) rootView;

      id = R.id.tv_video_group;
      AppCompatTextView tvVideoGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGroup == null) {
        break missingId;
      }

      return new RcvItemVideoGroupBinding((LinearLayoutCompat) rootView, ivVideoGroupCover,
          ll_video_group, tvVideoGroup);
    }
    // Reached only through a break, so id names whichever of iv_video_group_cover or
    // tv_video_group failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
