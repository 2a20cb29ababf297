/*
 * Binds one row of the program-channel layout. It exposes a rounded cover image, four text views,
 * a split view and the root as fields. The inflate overloads inflate the layout resource and pass
 * its root to bind. bind looks up the six children by ID in a fixed order, throwing at the first
 * one absent, then builds the binding through the private constructor. A returned binding
 * therefore never has a null field.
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

public final class RcvItemProgramChannelBinding implements ViewBinding {
  /**
   * Root view; rlItemChannelProgram holds this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivProgramChannelCover;

  /**
   * Set by casting the root, not by an ID search, so it matches getRoot().
   */
  @NonNull
  public final RelativeLayout rlItemChannelProgram;

  @NonNull
  public final AppCompatTextView tvProgramChannelCount;

  @NonNull
  public final AppCompatTextView tvProgramChannelDifficulty;

  @NonNull
  public final AppCompatTextView tvProgramChannelTime;

  @NonNull
  public final AppCompatTextView tvProgramChannelTitle;

  @NonNull
  public final View vProgramChannelSplit;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private RcvItemProgramChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivProgramChannelCover,
      @NonNull RelativeLayout rlItemChannelProgram,
      @NonNull AppCompatTextView tvProgramChannelCount,
      @NonNull AppCompatTextView tvProgramChannelDifficulty,
      @NonNull AppCompatTextView tvProgramChannelTime,
      @NonNull AppCompatTextView tvProgramChannelTitle, @NonNull View vProgramChannelSplit) {
    this.rootView = rootView;
    this.ivProgramChannelCover = ivProgramChannelCover;
    this.rlItemChannelProgram = rlItemChannelProgram;
    this.tvProgramChannelCount = tvProgramChannelCount;
    this.tvProgramChannelDifficulty = tvProgramChannelDifficulty;
    this.tvProgramChannelTime = tvProgramChannelTime;
    this.tvProgramChannelTitle = tvProgramChannelTitle;
    this.vProgramChannelSplit = vProgramChannelSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied until a container adds the view.
   */
  @NonNull
  public static RcvItemProgramChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it. A parent
   * with false only supplies layout params.
   */
  @NonNull
  public static RcvItemProgramChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the row root, so bind below gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.rcv_item_program_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast throws ClassCastException once the cover lookup
   * has passed.
   */
  @NonNull
  public static RcvItemProgramChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each ID is stored before its search, so a break leaves the absent view's ID in id. For
    // example, with tv_program_channel_time and v_program_channel_split absent, time is searched
    // first and reported.
    missingId: {
      id = R.id.iv_program_channel_cover;
      QMUIRadiusImageView ivProgramChannelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramChannelCover == null) {
        break missingId;
      }

      // Placed after the cover lookup, so a missing cover is reported by NullPointerException
      // before a wrong root type causes ClassCastException.
      RelativeLayout rlItemChannelProgram = (RelativeLayout) rootView;

      id = R.id.tv_program_channel_count;
      AppCompatTextView tvProgramChannelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramChannelCount == null) {
        break missingId;
      }

      id = R.id.tv_program_channel_difficulty;
      AppCompatTextView tvProgramChannelDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramChannelDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_program_channel_time;
      AppCompatTextView tvProgramChannelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramChannelTime == null) {
        break missingId;
      }

      id = R.id.tv_program_channel_title;
      AppCompatTextView tvProgramChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramChannelTitle == null) {
        break missingId;
      }

      id = R.id.v_program_channel_split;
      View vProgramChannelSplit = ViewBindings.findChildViewById(rootView, id);
      if (vProgramChannelSplit == null) {
        break missingId;
      }

      // Runs only once all six lookups have succeeded.
      return new RcvItemProgramChannelBinding((RelativeLayout) rootView, ivProgramChannelCover,
          rlItemChannelProgram, tvProgramChannelCount, tvProgramChannelDifficulty,
          tvProgramChannelTime, tvProgramChannelTitle, vProgramChannelSplit);
    }
    // Converts the ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, even when more are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
