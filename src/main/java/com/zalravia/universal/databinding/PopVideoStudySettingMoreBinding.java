/*
 * Gives typed access to the pop_video_study_setting_more layout, a LinearLayoutCompat root with
 * two AppCompatImageView descendants. Both inflate overloads hand the inflated tree to bind, which
 * checks the collect id and then the share id, returning a populated binding or throwing
 * NullPointerException for the first id it cannot find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopVideoStudySettingMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Non-null once set, because the private constructor is reached only from bind after both
   * lookups succeed.
   */
  @NonNull
  public final AppCompatImageView ivVideoStudyCollect;

  @NonNull
  public final AppCompatImageView ivVideoStudyShare;

  private PopVideoStudySettingMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivVideoStudyCollect,
      @NonNull AppCompatImageView ivVideoStudyShare) {
    this.rootView = rootView;
    this.ivVideoStudyCollect = ivVideoStudyCollect;
    this.ivVideoStudyShare = ivVideoStudyShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoStudySettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoStudySettingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_video_study_setting_more, parent, false);
    if (attachToParent) {
      // Runs before bind, so with attachToParent true the root is already a child of parent when
      // the id checks happen.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoStudySettingMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_video_study_collect;
      AppCompatImageView ivVideoStudyCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStudyCollect == null) {
        break missingId;
      }

      id = R.id.iv_video_study_share;
      AppCompatImageView ivVideoStudyShare = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStudyShare == null) {
        break missingId;
      }

      return new PopVideoStudySettingMoreBinding((LinearLayoutCompat) rootView,
          ivVideoStudyCollect, ivVideoStudyShare);
    }
    // Example: if iv_video_study_collect exists but iv_video_study_share does not, id still holds
    // the share id at the break, so the message names iv_video_study_share; if the collect id is
    // absent, the share id is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
