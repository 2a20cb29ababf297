/*
 * Holds the views of one work row from rcv_item_dub_home_work under a LinearLayoutCompat root. The
 * row has a fire icon, an avatar image, a cover image, the RelativeLayout rlDubShareWork and four
 * text views. inflate builds the tree and passes it to bind, which resolves the eight descendants
 * in order and constructs the holder only when all of them are present. Otherwise bind throws a
 * NullPointerException naming the first missing ID. No exposed field is the root itself.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemDubHomeWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDubFire;

  @NonNull
  public final QMUIRadiusImageView ivDubWorkAvatar;

  @NonNull
  public final QMUIRadiusImageView ivDubWorkCover;

  @NonNull
  public final RelativeLayout rlDubShareWork;

  @NonNull
  public final AppCompatTextView tvDubWorkHot;

  @NonNull
  public final AppCompatTextView tvDubWorkNickname;

  @NonNull
  public final AppCompatTextView tvDubWorkThumbUpCount;

  @NonNull
  public final AppCompatTextView tvDubWorkTitle;

  private RcvItemDubHomeWorkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDubFire, @NonNull QMUIRadiusImageView ivDubWorkAvatar,
      @NonNull QMUIRadiusImageView ivDubWorkCover, @NonNull RelativeLayout rlDubShareWork,
      @NonNull AppCompatTextView tvDubWorkHot, @NonNull AppCompatTextView tvDubWorkNickname,
      @NonNull AppCompatTextView tvDubWorkThumbUpCount,
      @NonNull AppCompatTextView tvDubWorkTitle) {
    this.rootView = rootView;
    this.ivDubFire = ivDubFire;
    this.ivDubWorkAvatar = ivDubWorkAvatar;
    this.ivDubWorkCover = ivDubWorkCover;
    this.rlDubShareWork = rlDubShareWork;
    this.tvDubWorkHot = tvDubWorkHot;
    this.tvDubWorkNickname = tvDubWorkNickname;
    this.tvDubWorkThumbUpCount = tvDubWorkThumbUpCount;
    this.tvDubWorkTitle = tvDubWorkTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemDubHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemDubHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; the manual addView below does that, and only when
    // attachToParent is true, which requires a non-null parent. Passing parent without attaching
    // still gives the row layout params that suit that container.
    View root = inflater.inflate(R.layout.rcv_item_dub_home_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemDubHomeWorkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and record their ID first. For example, with the fire icon and
    // avatar present but iv_dub_work_cover absent, the block breaks at the third check and id
    // names the cover, so the five later views are never examined.
    missingId: {
      id = R.id.iv_dub_fire;
      AppCompatImageView ivDubFire = ViewBindings.findChildViewById(rootView, id);
      if (ivDubFire == null) {
        break missingId;
      }

      id = R.id.iv_dub_work_avatar;
      QMUIRadiusImageView ivDubWorkAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDubWorkAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dub_work_cover;
      QMUIRadiusImageView ivDubWorkCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDubWorkCover == null) {
        break missingId;
      }

      id = R.id.rl_dub_share_work;
      // The view under rl_dub_share_work must be a RelativeLayout; any other type fails here with
      // a ClassCastException instead of the missing-view message.
      RelativeLayout rlDubShareWork = ViewBindings.findChildViewById(rootView, id);
      if (rlDubShareWork == null) {
        break missingId;
      }

      id = R.id.tv_dub_work_hot;
      AppCompatTextView tvDubWorkHot = ViewBindings.findChildViewById(rootView, id);
      if (tvDubWorkHot == null) {
        break missingId;
      }

      id = R.id.tv_dub_work_nickname;
      AppCompatTextView tvDubWorkNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvDubWorkNickname == null) {
        break missingId;
      }

      id = R.id.tv_dub_work_thumb_up_count;
      AppCompatTextView tvDubWorkThumbUpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDubWorkThumbUpCount == null) {
        break missingId;
      }

      id = R.id.tv_dub_work_title;
      AppCompatTextView tvDubWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDubWorkTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all eight lookups succeed, so a wrong
      // root type surfaces at this point.
      return new RcvItemDubHomeWorkBinding((LinearLayoutCompat) rootView, ivDubFire, ivDubWorkAvatar,
          ivDubWorkCover, rlDubShareWork, tvDubWorkHot, tvDubWorkNickname, tvDubWorkThumbUpCount,
          tvDubWorkTitle);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
