/*
 * Holds typed references to the views of the activity_mine_achievement layout. Both inflate
 * overloads inflate that layout and pass the root to bind. bind resolves each required child by ID
 * and hands them to the private constructor, so a binding exists only when every lookup succeeded.
 * The root must be a RelativeLayout; it is returned by getRoot and also exposed as
 * rlAchievementContent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

public final class ActivityMineAchievementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyAchievement;

  @NonNull
  public final AppCompatImageView ivCommunityMine;

  @NonNull
  public final RelativeLayout llAchievementTop;

  @NonNull
  public final RelativeLayout rlAchievementBack;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlAchievementContent;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final SmartRefreshLayout splRefreshAchievement;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check there.
   */
  private ActivityMineAchievementBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIEmptyViewCustom emptyAchievement, @NonNull AppCompatImageView ivCommunityMine,
      @NonNull RelativeLayout llAchievementTop, @NonNull RelativeLayout rlAchievementBack,
      @NonNull RelativeLayout rlAchievementContent, @NonNull RecyclerView rvMedal,
      @NonNull SmartRefreshLayout splRefreshAchievement) {
    this.rootView = rootView;
    this.emptyAchievement = emptyAchievement;
    this.ivCommunityMine = ivCommunityMine;
    this.llAchievementTop = llAchievementTop;
    this.rlAchievementBack = rlAchievementBack;
    this.rlAchievementContent = rlAchievementContent;
    this.rvMedal = rvMedal;
    this.splRefreshAchievement = splRefreshAchievement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent, which
    // is what bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_mine_achievement, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, in alphabetical order of ID. A break out of
    // this labeled block therefore leaves id naming the first view that was not found.
    missingId: {
      id = R.id.empty_achievement;
      QMUIEmptyViewCustom emptyAchievement = ViewBindings.findChildViewById(rootView, id);
      if (emptyAchievement == null) {
        break missingId;
      }

      id = R.id.iv_community_mine;
      AppCompatImageView ivCommunityMine = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityMine == null) {
        break missingId;
      }

      id = R.id.ll_achievement_top;
      RelativeLayout llAchievementTop = ViewBindings.findChildViewById(rootView, id);
      if (llAchievementTop == null) {
        break missingId;
      }

      id = R.id.rl_achievement_back;
      RelativeLayout rlAchievementBack = ViewBindings.findChildViewById(rootView, id);
      if (rlAchievementBack == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given and searches only below it, so the root is
      // used directly here. The cast requires the layout's top element to be a RelativeLayout.
      RelativeLayout rlAchievementContent = (RelativeLayout) rootView;

      id = R.id.rv_medal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.spl_refresh_achievement;
      SmartRefreshLayout splRefreshAchievement = ViewBindings.findChildViewById(rootView, id);
      if (splRefreshAchievement == null) {
        break missingId;
      }

      return new ActivityMineAchievementBinding((RelativeLayout) rootView, emptyAchievement,
          ivCommunityMine, llAchievementTop, rlAchievementBack, rlAchievementContent, rvMedal,
          splRefreshAchievement);
    }
    // Reached only through a break. For example, if rv_medal is absent, the message ends with the
    // full resource name, such as "<package>:id/rv_medal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
