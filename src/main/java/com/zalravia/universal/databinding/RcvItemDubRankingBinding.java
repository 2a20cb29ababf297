/*
 * Binds the views of the rcv_item_dub_ranking layout, whose root is a RelativeLayout, to typed
 * public fields. Callers either inflate the layout through one of the inflate overloads, which
 * then call bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id's resource. When every lookup succeeds, the private
 * constructor stores the root plus eleven view references, one of which is the root again. These
 * references stay fixed for the life of the binding.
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

public final class RcvItemDubRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDubRanking;

  @NonNull
  public final QMUIRadiusImageView ivDubRankingAvatar;

  @NonNull
  public final AppCompatImageView ivDubRankingCollectState;

  @NonNull
  public final AppCompatImageView ivDubRankingLikeState;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout llDubRanking;

  @NonNull
  public final LinearLayoutCompat llDubRankingCollect;

  @NonNull
  public final LinearLayoutCompat llDubRankingLike;

  @NonNull
  public final AppCompatTextView tvDubRanking;

  @NonNull
  public final AppCompatTextView tvDubRankingCollectCount;

  @NonNull
  public final AppCompatTextView tvDubRankingLikeCount;

  @NonNull
  public final AppCompatTextView tvDubRankingNickname;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field meets its
   * NonNull annotation.
   */
  private RcvItemDubRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDubRanking, @NonNull QMUIRadiusImageView ivDubRankingAvatar,
      @NonNull AppCompatImageView ivDubRankingCollectState,
      @NonNull AppCompatImageView ivDubRankingLikeState, @NonNull RelativeLayout llDubRanking,
      @NonNull LinearLayoutCompat llDubRankingCollect,
      @NonNull LinearLayoutCompat llDubRankingLike, @NonNull AppCompatTextView tvDubRanking,
      @NonNull AppCompatTextView tvDubRankingCollectCount,
      @NonNull AppCompatTextView tvDubRankingLikeCount,
      @NonNull AppCompatTextView tvDubRankingNickname) {
    this.rootView = rootView;
    this.ivDubRanking = ivDubRanking;
    this.ivDubRankingAvatar = ivDubRankingAvatar;
    this.ivDubRankingCollectState = ivDubRankingCollectState;
    this.ivDubRankingLikeState = ivDubRankingLikeState;
    this.llDubRanking = llDubRanking;
    this.llDubRankingCollect = llDubRankingCollect;
    this.llDubRankingLike = llDubRankingLike;
    this.tvDubRanking = tvDubRanking;
    this.tvDubRankingCollectCount = tvDubRankingCollectCount;
    this.tvDubRankingLikeCount = tvDubRankingLikeCount;
    this.tvDubRankingNickname = tvDubRankingNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemDubRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemDubRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root while leaving the attach to the next step. A true attachToParent therefore needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rcv_item_dub_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id fails only after its root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RcvItemDubRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes the id before its lookup, so on a break id holds the one that failed. For
    // example, if iv_dub_ranking is found but iv_dub_ranking_avatar is not, the exception names
    // iv_dub_ranking_avatar and the later ids are never searched.
    missingId: {
      id = R.id.iv_dub_ranking;
      AppCompatImageView ivDubRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivDubRanking == null) {
        break missingId;
      }

      id = R.id.iv_dub_ranking_avatar;
      QMUIRadiusImageView ivDubRankingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDubRankingAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dub_ranking_collect_state;
      AppCompatImageView ivDubRankingCollectState = ViewBindings.findChildViewById(rootView, id);
      if (ivDubRankingCollectState == null) {
        break missingId;
      }

      id = R.id.iv_dub_ranking_like_state;
      AppCompatImageView ivDubRankingLikeState = ViewBindings.findChildViewById(rootView, id);
      if (ivDubRankingLikeState == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout. It changes no id,
      // so it can never be the step reported as missing.
      RelativeLayout llDubRanking = (RelativeLayout) rootView;

      id = R.id.ll_dub_ranking_collect;
      LinearLayoutCompat llDubRankingCollect = ViewBindings.findChildViewById(rootView, id);
      if (llDubRankingCollect == null) {
        break missingId;
      }

      id = R.id.ll_dub_ranking_like;
      LinearLayoutCompat llDubRankingLike = ViewBindings.findChildViewById(rootView, id);
      if (llDubRankingLike == null) {
        break missingId;
      }

      id = R.id.tv_dub_ranking;
      AppCompatTextView tvDubRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvDubRanking == null) {
        break missingId;
      }

      id = R.id.tv_dub_ranking_collect_count;
      AppCompatTextView tvDubRankingCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDubRankingCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_dub_ranking_like_count;
      AppCompatTextView tvDubRankingLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDubRankingLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_dub_ranking_nickname;
      AppCompatTextView tvDubRankingNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvDubRankingNickname == null) {
        break missingId;
      }

      // Passes the root twice, once as the binding's root and once as llDubRanking.
      return new RcvItemDubRankingBinding((RelativeLayout) rootView, ivDubRanking, ivDubRankingAvatar,
          ivDubRankingCollectState, ivDubRankingLikeState, llDubRanking, llDubRankingCollect,
          llDubRankingLike, tvDubRanking, tvDubRankingCollectCount, tvDubRankingLikeCount,
          tvDubRankingNickname);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
