/*
 * Binds one program row, exposing a rounded cover, a lock image, four text views, a split view and
 * the root as fields. The inflate overloads inflate the layout resource and hand its root to bind.
 * bind searches for the seven children by ID in a fixed order and throws at the first absent one.
 * Only after that does it call the private constructor, so a returned binding has no null field.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemProgramInfoBinding implements ViewBinding {
  /**
   * Root view; rlItemProgram holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivProgramCover;

  @NonNull
  public final AppCompatImageView ivProgramLock;

  /**
   * Obtained by casting the root, not by searching, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlItemProgram;

  @NonNull
  public final AppCompatTextView tvProgramDuration;

  @NonNull
  public final AppCompatTextView tvProgramTime;

  @NonNull
  public final AppCompatTextView tvProgramTitle;

  @NonNull
  public final AppCompatTextView tvProgramType;

  @NonNull
  public final View vProgramSplit;

  /**
   * Private; bind calls it only with views it has already checked.
   */
  private RcvItemProgramInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivProgramCover, @NonNull AppCompatImageView ivProgramLock,
      @NonNull RelativeLayout rlItemProgram, @NonNull AppCompatTextView tvProgramDuration,
      @NonNull AppCompatTextView tvProgramTime, @NonNull AppCompatTextView tvProgramTitle,
      @NonNull AppCompatTextView tvProgramType, @NonNull View vProgramSplit) {
    this.rootView = rootView;
    this.ivProgramCover = ivProgramCover;
    this.ivProgramLock = ivProgramLock;
    this.rlItemProgram = rlItemProgram;
    this.tvProgramDuration = tvProgramDuration;
    this.tvProgramTime = tvProgramTime;
    this.tvProgramTitle = tvProgramTitle;
    this.tvProgramType = tvProgramType;
    this.vProgramSplit = vProgramSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes are not applied until it is added to a container.
   */
  @NonNull
  public static RcvItemProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. A parent with false only
   * supplies layout params.
   */
  @NonNull
  public static RcvItemProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row root for bind, with attaching done below.
    View root = inflater.inflate(R.layout.rcv_item_program_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast throws ClassCastException after the two image
   * lookups pass.
   */
  @NonNull
  public static RcvItemProgramInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each ID is stored in id before its search, so a break leaves the absent one there. For
    // example, with iv_program_lock and tv_program_type absent, the lock is searched first and
    // reported.
    missingId: {
      id = R.id.iv_program_cover;
      QMUIRadiusImageView ivProgramCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramCover == null) {
        break missingId;
      }

      id = R.id.iv_program_lock;
      AppCompatImageView ivProgramLock = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramLock == null) {
        break missingId;
      }

      // The cast follows the cover and lock lookups, so either missing image is reported before a
      // wrong root type.
      RelativeLayout rlItemProgram = (RelativeLayout) rootView;

      id = R.id.tv_program_duration;
      AppCompatTextView tvProgramDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDuration == null) {
        break missingId;
      }

      id = R.id.tv_program_time;
      AppCompatTextView tvProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTime == null) {
        break missingId;
      }

      id = R.id.tv_program_title;
      AppCompatTextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.tv_program_type;
      AppCompatTextView tvProgramType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramType == null) {
        break missingId;
      }

      id = R.id.v_program_split;
      View vProgramSplit = ViewBindings.findChildViewById(rootView, id);
      if (vProgramSplit == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned non-null views.
      return new RcvItemProgramInfoBinding((RelativeLayout) rootView, ivProgramCover, ivProgramLock,
          rlItemProgram, tvProgramDuration, tvProgramTime, tvProgramTitle, tvProgramType,
          vProgramSplit);
    }
    // Maps the ID to its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first absent view, even if more are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
