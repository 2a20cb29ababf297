/*
 * Binds the dialog_achievement layout: a ScrollView root holding a share button, a close icon, two
 * medal images and a hint text. inflate builds the tree and hands it to bind. bind fetches each
 * child by id in a fixed order and throws a NullPointerException naming the first one not found.
 * Only when all five are present does it build the holder, whose fields then never change.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class DialogAchievementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivReachMedal;

  @NonNull
  public final AppCompatImageView ivReachMedalText;

  @NonNull
  public final AppCompatTextView tvMedalHint;

  private DialogAchievementBinding(@NonNull ScrollView rootView, @NonNull Button btnShare,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivReachMedal,
      @NonNull AppCompatImageView ivReachMedalText, @NonNull AppCompatTextView tvMedalHint) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.ivReachMedal = ivReachMedal;
    this.ivReachMedalText = ivReachMedalText;
    this.tvMedalHint = tvMedalHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only shapes the root's layout params; a null parent
    // here is allowed as long as attachToParent is also false.
    View root = inflater.inflate(R.layout.dialog_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchievementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reach_medal;
      AppCompatImageView ivReachMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivReachMedal == null) {
        break missingId;
      }

      id = R.id.iv_reach_medal_text;
      AppCompatImageView ivReachMedalText = ViewBindings.findChildViewById(rootView, id);
      if (ivReachMedalText == null) {
        break missingId;
      }

      id = R.id.tv_medal_hint;
      AppCompatTextView tvMedalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ScrollView, because the
      // holder's root type is fixed.
      return new DialogAchievementBinding((ScrollView) rootView, btnShare, ivClose, ivReachMedal,
          ivReachMedalText, tvMedalHint);
    }
    // Reached only through a break, so id here is the first absent view in lookup order, even if
    // others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
