/*
 * Wraps the views of one inflated comment-row layout as final fields, so callers do not repeat the
 * lookups. There are nine children found by ID, plus the root. The inflate overloads inflate the
 * layout resource and pass the root to bind. bind finds each child by ID, stops at the first one
 * it cannot find, and only then calls the private constructor. A binding that is returned
 * therefore has every field set, and it holds no state beyond those view references.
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

public final class RcvItemPostCommentBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; bind stores the same object in rlPostComment.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommentDeletePost;

  @NonNull
  public final AppCompatImageView ivPostCommentAvatar;

  @NonNull
  public final AppCompatImageView ivPostCommentMark;

  @NonNull
  public final View postCommentLine;

  /**
   * Filled by casting the root rather than by an ID lookup, so this field and getRoot() refer to
   * one view.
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
   * Private so that instances come only from bind, after every required view has been found.
   */
  private RcvItemPostCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCommentDeletePost,
      @NonNull AppCompatImageView ivPostCommentAvatar,
      @NonNull AppCompatImageView ivPostCommentMark, @NonNull View postCommentLine,
      @NonNull RelativeLayout rlPostComment, @NonNull RelativeLayout rlPostCommentAvatar,
      @NonNull AppCompatTextView tvPostCommentContent,
      @NonNull AppCompatTextView tvPostCommentNickname,
      @NonNull AppCompatTextView tvPostCommentReplay,
      @NonNull AppCompatTextView tvPostCommentTime) {
    this.rootView = rootView;
    this.ivCommentDeletePost = ivCommentDeletePost;
    this.ivPostCommentAvatar = ivPostCommentAvatar;
    this.ivPostCommentMark = ivPostCommentMark;
    this.postCommentLine = postCommentLine;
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
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params until a container adds it.
   */
  @NonNull
  public static RcvItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout params even when attachToParent is false.
   * When attachToParent is true, parent must not be null, because its addView is called directly.
   */
  @NonNull
  public static RcvItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below if asked, so the value returned is the row's root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.rcv_item_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The root must be a RelativeLayout, or the cast
   * below throws ClassCastException.
   */
  @NonNull
  public static RcvItemPostCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the view that
    // was absent. For example, if both iv_post_comment_mark and tv_post_comment_time are absent,
    // the mark is checked first and is the one reported.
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

      id = R.id.post_comment_line;
      View postCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (postCommentLine == null) {
        break missingId;
      }

      // This cast comes after four lookups, so a missing view among those is reported before a
      // wrong root type could throw.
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

      // Reached only when all nine lookups returned non-null. The root cast here already succeeded
      // above.
      return new RcvItemPostCommentBinding((RelativeLayout) rootView, ivCommentDeletePost,
          ivPostCommentAvatar, ivPostCommentMark, postCommentLine, rlPostComment,
          rlPostCommentAvatar, tvPostCommentContent, tvPostCommentNickname, tvPostCommentReplay,
          tvPostCommentTime);
    }
    // Turns the numeric ID into its full name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a layout without a required ID from yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
