/*
 * Binds the home-page choice row from rcv_item_dub_home_choice under a RelativeLayout root. The
 * row holds a cover image, four avatar images, the avatar container rlHomeItemAvatar and three
 * text views. inflate creates the tree and delegates to bind, which resolves all nine descendants
 * in a fixed order and builds the holder only after every lookup succeeds. The first absent ID
 * stops the search and is reported in a NullPointerException. Every exposed field is a descendant
 * found by ID; none is the root itself.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemDubHomeChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivDubAvatar1;

  @NonNull
  public final QMUIRadiusImageView ivDubAvatar2;

  @NonNull
  public final QMUIRadiusImageView ivDubAvatar3;

  @NonNull
  public final QMUIRadiusImageView ivDubAvatar4;

  @NonNull
  public final QMUIRadiusImageView ivDubChoiceCover;

  @NonNull
  public final RelativeLayout rlHomeItemAvatar;

  @NonNull
  public final AppCompatTextView tvDubChoiceDifficulty;

  @NonNull
  public final AppCompatTextView tvDubChoicePeople;

  @NonNull
  public final AppCompatTextView tvDubChoiceTitle;

  private RcvItemDubHomeChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivDubAvatar1, @NonNull QMUIRadiusImageView ivDubAvatar2,
      @NonNull QMUIRadiusImageView ivDubAvatar3, @NonNull QMUIRadiusImageView ivDubAvatar4,
      @NonNull QMUIRadiusImageView ivDubChoiceCover, @NonNull RelativeLayout rlHomeItemAvatar,
      @NonNull AppCompatTextView tvDubChoiceDifficulty,
      @NonNull AppCompatTextView tvDubChoicePeople,
      @NonNull AppCompatTextView tvDubChoiceTitle) {
    this.rootView = rootView;
    this.ivDubAvatar1 = ivDubAvatar1;
    this.ivDubAvatar2 = ivDubAvatar2;
    this.ivDubAvatar3 = ivDubAvatar3;
    this.ivDubAvatar4 = ivDubAvatar4;
    this.ivDubChoiceCover = ivDubChoiceCover;
    this.rlHomeItemAvatar = rlHomeItemAvatar;
    this.tvDubChoiceDifficulty = tvDubChoiceDifficulty;
    this.tvDubChoicePeople = tvDubChoicePeople;
    this.tvDubChoiceTitle = tvDubChoiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemDubHomeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new row detached and without container layout params. A caller that needs it
    // inside a container must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemDubHomeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row on its own; attachment happens only through addView below,
    // and only when attachToParent is true, in which case parent must be non-null. A supplied
    // parent still shapes the row's layout params even when the row is not attached.
    View root = inflater.inflate(R.layout.rcv_item_dub_home_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemDubHomeChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after this block can name the view that failed. If
    // iv_dub_avatar3 is absent, the first two avatars resolve, id becomes R.id.iv_dub_avatar3, the
    // null check breaks out, and the later six IDs are never checked.
    missingId: {
      id = R.id.iv_dub_avatar1;
      QMUIRadiusImageView ivDubAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDubAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_dub_avatar2;
      QMUIRadiusImageView ivDubAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDubAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_dub_avatar3;
      QMUIRadiusImageView ivDubAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDubAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_dub_avatar4;
      QMUIRadiusImageView ivDubAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDubAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_dub_choice_cover;
      QMUIRadiusImageView ivDubChoiceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDubChoiceCover == null) {
        break missingId;
      }

      id = R.id.rl_home_item_avatar;
      // The view found under rl_home_item_avatar must be a RelativeLayout. A view of another type
      // under that ID fails on this assignment with a ClassCastException rather than with the
      // missing-view message.
      RelativeLayout rlHomeItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_dub_choice_difficulty;
      AppCompatTextView tvDubChoiceDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDubChoiceDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_dub_choice_people;
      AppCompatTextView tvDubChoicePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvDubChoicePeople == null) {
        break missingId;
      }

      id = R.id.tv_dub_choice_title;
      AppCompatTextView tvDubChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDubChoiceTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a layout with a different root type fails
      // after all nine lookups have succeeded.
      return new RcvItemDubHomeChoiceBinding((RelativeLayout) rootView, ivDubAvatar1,
          ivDubAvatar2, ivDubAvatar3, ivDubAvatar4, ivDubChoiceCover, rlHomeItemAvatar,
          tvDubChoiceDifficulty, tvDubChoicePeople, tvDubChoiceTitle);
    }
    // Converts the numeric ID held by id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
