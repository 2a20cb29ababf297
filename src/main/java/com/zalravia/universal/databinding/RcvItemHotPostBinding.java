/*
 * Binds the rcv_item_hot_post layout, rooted at a LinearLayout, to two images, three text views,
 * and the root again as llHotPost. The inflate overloads inflate the layout and pass it to bind.
 * bind searches the five children by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. When all are present, the private constructor stores the
 * references, which stay fixed for the binding's life.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemHotPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHotPostAvatar;

  @NonNull
  public final AppCompatImageView ivHotPostMark;

  /**
   * Filled from the root itself rather than by id, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llHotPost;

  @NonNull
  public final AppCompatTextView tvHotPostContent;

  @NonNull
  public final AppCompatTextView tvHotPostNickname;

  @NonNull
  public final AppCompatTextView tvHotPostTime;

  /**
   * Called only from bind once every lookup has returned non-null, so the fields meet their
   * NonNull annotations.
   */
  private RcvItemHotPostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHotPostAvatar, @NonNull AppCompatImageView ivHotPostMark,
      @NonNull LinearLayout llHotPost, @NonNull AppCompatTextView tvHotPostContent,
      @NonNull AppCompatTextView tvHotPostNickname, @NonNull AppCompatTextView tvHotPostTime) {
    this.rootView = rootView;
    this.ivHotPostAvatar = ivHotPostAvatar;
    this.ivHotPostMark = ivHotPostMark;
    this.llHotPost = llHotPost;
    this.tvHotPostContent = tvHotPostContent;
    this.tvHotPostNickname = tvHotPostNickname;
    this.tvHotPostTime = tvHotPostTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemHotPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemHotPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. A true attachToParent needs a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rcv_item_hot_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemHotPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is iv_hot_post_avatar, iv_hot_post_mark, then the three text ids. For example, with
    // the avatar and mark found but tv_hot_post_content absent, the message names
    // tv_hot_post_content and the nickname and time are never searched.
    missingId: {
      id = R.id.iv_hot_post_avatar;
      AppCompatImageView ivHotPostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHotPostAvatar == null) {
        break missingId;
      }

      id = R.id.iv_hot_post_mark;
      AppCompatImageView ivHotPostMark = ViewBindings.findChildViewById(rootView, id);
      if (ivHotPostMark == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. No id is set here, so this
      // step is never the one reported missing.
      LinearLayout llHotPost = (LinearLayout) rootView;

      id = R.id.tv_hot_post_content;
      AppCompatTextView tvHotPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPostContent == null) {
        break missingId;
      }

      id = R.id.tv_hot_post_nickname;
      AppCompatTextView tvHotPostNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPostNickname == null) {
        break missingId;
      }

      id = R.id.tv_hot_post_time;
      AppCompatTextView tvHotPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPostTime == null) {
        break missingId;
      }

      // The root is passed twice, as the binding's root and as llHotPost.
      return new RcvItemHotPostBinding((LinearLayout) rootView, ivHotPostAvatar, ivHotPostMark,
          llHotPost, tvHotPostContent, tvHotPostNickname, tvHotPostTime);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
