/*
 * Binds the rcv_item_lanren_home_dub_big layout, whose root is a QMUIConstraintLayout, by finding
 * its thirteen required child views once and keeping them in public final fields. inflate builds
 * the view tree and passes it to bind. bind walks the IDs in a fixed order, stops at the first one
 * not found and throws a NullPointerException naming it; otherwise it calls the private
 * constructor with the root plus every child. getRoot returns the same root that was bound.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;
import com.zalravia.universal.video.player.HomeCoverVideo;

public final class RcvItemLanrenHomeDubBigBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * This view is found by ID among the root's descendants, unlike qmuiBigDub, so the two
   * QMUIConstraintLayout fields hold different views.
   */
  @NonNull
  public final QMUIConstraintLayout clVideoview;

  @NonNull
  public final QMUIRadiusImageView ivAvatar1;

  @NonNull
  public final QMUIRadiusImageView ivAvatar2;

  @NonNull
  public final QMUIRadiusImageView ivAvatar3;

  @NonNull
  public final QMUIRadiusImageView ivAvatar4;

  @NonNull
  public final AppCompatImageView ivVolumeStatus;

  @NonNull
  public final LinearLayout llHomeVideoBottom;

  @NonNull
  public final HomeCoverVideo myJzvdStd;

  /**
   * This is the root view itself, cast in bind, and it is the same object that getRoot returns.
   */
  @NonNull
  public final QMUIConstraintLayout qmuiBigDub;

  @NonNull
  public final RelativeLayout rlHomeItemAvatar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final CustomFontTextView tvGoDub;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Declared as a plain View, so any widget type under v_video_split satisfies the lookup without
   * a narrower cast.
   */
  @NonNull
  public final View vVideoSplit;

  private RcvItemLanrenHomeDubBigBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout clVideoview, @NonNull QMUIRadiusImageView ivAvatar1,
      @NonNull QMUIRadiusImageView ivAvatar2, @NonNull QMUIRadiusImageView ivAvatar3,
      @NonNull QMUIRadiusImageView ivAvatar4, @NonNull AppCompatImageView ivVolumeStatus,
      @NonNull LinearLayout llHomeVideoBottom, @NonNull HomeCoverVideo myJzvdStd,
      @NonNull QMUIConstraintLayout qmuiBigDub, @NonNull RelativeLayout rlHomeItemAvatar,
      @NonNull AppCompatTextView tvDesc, @NonNull CustomFontTextView tvGoDub,
      @NonNull AppCompatTextView tvLabel, @NonNull View vVideoSplit) {
    this.rootView = rootView;
    this.clVideoview = clVideoview;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivVolumeStatus = ivVolumeStatus;
    this.llHomeVideoBottom = llHomeVideoBottom;
    this.myJzvdStd = myJzvdStd;
    this.qmuiBigDub = qmuiBigDub;
    this.rlHomeItemAvatar = rlHomeItemAvatar;
    this.tvDesc = tvDesc;
    this.tvGoDub = tvGoDub;
    this.tvLabel = tvLabel;
    this.vVideoSplit = vVideoSplit;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemLanrenHomeDubBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemLanrenHomeDubBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params.
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rcv_item_lanren_home_dub_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemLanrenHomeDubBigBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it still holds the ID that came back null.
    // For example, if iv_avatar3 is absent, the three lookups before it succeed and the block
    // exits with id equal to R.id.iv_avatar3. The message then ends with that ID's resource name
    // in package:type/entry form.
    missingId: {
      id = R.id.cl_videoview;
      QMUIConstraintLayout clVideoview = ViewBindings.findChildViewById(rootView, id);
      if (clVideoview == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      QMUIRadiusImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      QMUIRadiusImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      QMUIRadiusImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar4;
      QMUIRadiusImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_volume_status;
      AppCompatImageView ivVolumeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeStatus == null) {
        break missingId;
      }

      id = R.id.ll_home_video_bottom;
      LinearLayout llHomeVideoBottom = ViewBindings.findChildViewById(rootView, id);
      if (llHomeVideoBottom == null) {
        break missingId;
      }

      id = R.id.myJzvdStd;
      HomeCoverVideo myJzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (myJzvdStd == null) {
        break missingId;
      }

      // The cast sits after the myJzvdStd check. A root of the wrong type therefore raises
      // ClassCastException only once the first eight lookups have passed, and a missing child
      // among those eight is reported first.
      QMUIConstraintLayout qmuiBigDub = (QMUIConstraintLayout) rootView;

      id = R.id.rl_home_item_avatar;
      RelativeLayout rlHomeItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_dub;
      CustomFontTextView tvGoDub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDub == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_video_split;
      View vVideoSplit = ViewBindings.findChildViewById(rootView, id);
      if (vVideoSplit == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field. Both casts see the same object, so
      // rootView and qmuiBigDub always hold one view.
      return new RcvItemLanrenHomeDubBigBinding((QMUIConstraintLayout) rootView, clVideoview,
          ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4, ivVolumeStatus, llHomeVideoBottom, myJzvdStd,
          qmuiBigDub, rlHomeItemAvatar, tvDesc, tvGoDub, tvLabel, vVideoSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
