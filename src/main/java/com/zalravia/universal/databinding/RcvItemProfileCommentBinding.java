/*
 * Holds the views of one comment row inflated from the profile-comment layout. It has eight
 * children found by ID and the root as its public fields. The child IDs are those of the
 * post-comment row without the separator line. The inflate overloads inflate the layout and hand
 * its root to bind. bind checks each child in a fixed order and throws on the first absent one
 * before calling the private constructor, so every field of a returned binding is set.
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

import com.zalravia.universal.R;

public final class RcvItemProfileCommentBinding implements ViewBinding {
  /**
   * Root view; bind puts the same reference in rlPostComment.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommentDeletePost;

  @NonNull
  public final AppCompatImageView ivPostCommentAvatar;

  @NonNull
  public final AppCompatImageView ivPostCommentMark;

  /**
   * Taken from the root by cast, not searched for, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlPostComment;

  @NonNull
  public final RelativeLayout rlPostCommentAvatar;

  @NonNull
  public final AppCompatTextView tvPostCommentContent;

  @NonNull
  public final AppCompatTextView tvPostCommentNickname;

  @NonNull
  public final AppCompatTextView tvPostCommentReplay;

  @NonNull
  public final AppCompatTextView tvPostCommentTime;

  /**
   * Reached only through bind, which supplies views it has already checked.
   */
  private RcvItemProfileCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCommentDeletePost,
      @NonNull AppCompatImageView ivPostCommentAvatar,
      @NonNull AppCompatImageView ivPostCommentMark, @NonNull RelativeLayout rlPostComment,
      @NonNull RelativeLayout rlPostCommentAvatar,
      @NonNull AppCompatTextView tvPostCommentContent,
      @NonNull AppCompatTextView tvPostCommentNickname,
      @NonNull AppCompatTextView tvPostCommentReplay,
      @NonNull AppCompatTextView tvPostCommentTime) {
    this.rootView = rootView;
    this.ivCommentDeletePost = ivCommentDeletePost;
    this.ivPostCommentAvatar = ivPostCommentAvatar;
    this.ivPostCommentMark = ivPostCommentMark;
    this.rlPostComment = rlPostComment;
    this.rlPostCommentAvatar = rlPostCommentAvatar;
    this.tvPostCommentContent = tvPostCommentContent;
    this.tvPostCommentNickname = tvPostCommentNickname;
    this.tvPostCommentReplay = tvPostCommentReplay;
    this.tvPostCommentTime = tvPostCommentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params until it is added somewhere.
   */
  @NonNull
  public static RcvItemProfileCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView. With a parent and false, the
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static RcvItemProfileCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the inflated root, the view bind must receive, and
    // attachment is done separately.
    View root = inflater.inflate(R.layout.rcv_item_profile_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must come from this layout with a RelativeLayout root. Otherwise the cast below
   * throws ClassCastException.
   */
  @NonNull
  public static RcvItemProfileCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each search, so after a break it holds the absent view's ID. For example,
    // with tv_post_comment_nickname and tv_post_comment_replay both absent, nickname is checked
    // first and reported.
    missingId: {
      id = R.id.iv_comment_delete_post;
      AppCompatImageView ivCommentDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentDeletePost == null) {
        break missingId;
      }

      id = R.id.iv_post_comment_avatar;
      AppCompatImageView ivPostCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPostCommentAvatar == null) {
        break missingId;
      }

      id = R.id.iv_post_comment_mark;
      AppCompatImageView ivPostCommentMark = ViewBindings.findChildViewById(rootView, id);
      if (ivPostCommentMark == null) {
        break missingId;
      }

      // The cast follows three lookups, so a missing avatar or mark image is reported before a
      // wrong root type is noticed.
      RelativeLayout rlPostComment = (RelativeLayout) rootView;

      id = R.id.rl_post_comment_avatar;
      RelativeLayout rlPostCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlPostCommentAvatar == null) {
        break missingId;
      }

      id = R.id.tv_post_comment_content;
      AppCompatTextView tvPostCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_post_comment_nickname;
      AppCompatTextView tvPostCommentNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCommentNickname == null) {
        break missingId;
      }

      id = R.id.tv_post_comment_replay;
      AppCompatTextView tvPostCommentReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCommentReplay == null) {
        break missingId;
      }

      id = R.id.tv_post_comment_time;
      AppCompatTextView tvPostCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCommentTime == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The rootView cast repeats the one that already
      // passed.
      return new RcvItemProfileCommentBinding((RelativeLayout) rootView, ivCommentDeletePost,
          ivPostCommentAvatar, ivPostCommentMark, rlPostComment, rlPostCommentAvatar,
          tvPostCommentContent, tvPostCommentNickname, tvPostCommentReplay, tvPostCommentTime);
    }
    // getResourceName gives a readable package:id/entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one view, the first absent in check order, even if several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
