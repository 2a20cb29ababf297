/*
 * Binds a share layout whose relative layout root holds four image views and two text views,
 * giving callers typed access to each. bind reuses the root as the content field, then finds the
 * six children by id in order. It builds the object only when all six are present, and otherwise
 * throws naming the first missing id. getRoot and flShareAchievementContent therefore return the
 * same view.
 */
package com.zalravia.fanzhuan.databinding;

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

import com.zalravia.fanzhuan.R;

public final class ShareAchievementBinding implements ViewBinding {
  /**
   * The same view as flShareAchievementContent, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id; it holds the cast root, so it can never be a separate child.
   */
  @NonNull
  public final RelativeLayout flShareAchievementContent;

  @NonNull
  public final AppCompatImageView ivReachMedalText;

  @NonNull
  public final AppCompatImageView ivShareCode;

  @NonNull
  public final AppCompatImageView ivShareMedal;

  @NonNull
  public final AppCompatImageView ivShareMedalTitle;

  @NonNull
  public final AppCompatTextView tvShareMedalHint;

  @NonNull
  public final AppCompatTextView tvShareMedalName;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as the
   * content layout.
   */
  private ShareAchievementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flShareAchievementContent,
      @NonNull AppCompatImageView ivReachMedalText, @NonNull AppCompatImageView ivShareCode,
      @NonNull AppCompatImageView ivShareMedal, @NonNull AppCompatImageView ivShareMedalTitle,
      @NonNull AppCompatTextView tvShareMedalHint, @NonNull AppCompatTextView tvShareMedalName) {
    this.rootView = rootView;
    this.flShareAchievementContent = flShareAchievementContent;
    this.ivReachMedalText = ivReachMedalText;
    this.ivShareCode = ivShareCode;
    this.ivShareMedal = ivShareMedal;
    this.ivShareMedalTitle = ivShareMedalTitle;
    this.tvShareMedalHint = tvShareMedalHint;
    this.tvShareMedalName = tvShareMedalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a true attachToParent then adds the root to parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.share_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAchievementBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any id is assigned, so a root that is not a RelativeLayout throws
    // ClassCastException, not the missing-id error.
    missingId: {
      // The root view itself is the share content container.
      RelativeLayout flShareAchievementContent = (RelativeLayout) rootView;

      // findChildViewById searches beneath the root only, so the root's own id could not be found
      // this way. That is why the content layout comes from the cast above.
      id = R.id.iv_reach_medal_text;
      AppCompatImageView ivReachMedalText = ViewBindings.findChildViewById(rootView, id);
      if (ivReachMedalText == null) {
        break missingId;
      }

      id = R.id.iv_share_code;
      AppCompatImageView ivShareCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCode == null) {
        break missingId;
      }

      id = R.id.iv_share_medal;
      AppCompatImageView ivShareMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMedal == null) {
        break missingId;
      }

      id = R.id.iv_share_medal_title;
      AppCompatImageView ivShareMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMedalTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_medal_hint;
      AppCompatTextView tvShareMedalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMedalHint == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all six children exist and the constructor below
      // gets no null.
      id = R.id.tv_share_medal_name;
      AppCompatTextView tvShareMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMedalName == null) {
        break missingId;
      }

      return new ShareAchievementBinding((RelativeLayout) rootView, flShareAchievementContent,
          ivReachMedalText, ivShareCode, ivShareMedal, ivShareMedalTitle, tvShareMedalHint,
          tvShareMedalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
