/*
 * Binds the rcv_item_dub_recently layout, whose root is a LinearLayoutCompat, to an avatar image,
 * a nickname text and the root itself. The inflate overloads inflate the layout and hand it to
 * bind. bind looks up the two children by id in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemDubRecentlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIRadiusImageView ivDubRecentlyAvatar;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat llDubDetailRecently;

  @NonNull
  public final AppCompatTextView tvDubRecentlyNickname;

  private RcvItemDubRecentlyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView ivDubRecentlyAvatar,
      @NonNull LinearLayoutCompat llDubDetailRecently,
      @NonNull AppCompatTextView tvDubRecentlyNickname) {
    this.rootView = rootView;
    this.ivDubRecentlyAvatar = ivDubRecentlyAvatar;
    this.llDubDetailRecently = llDubDetailRecently;
    this.tvDubRecentlyNickname = tvDubRecentlyNickname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemDubRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemDubRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params. A
    // true attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.rcv_item_dub_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemDubRecentlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If the avatar is missing, the nickname is never searched and the message names
      // iv_dub_recently_avatar.
      id = R.id.iv_dub_recently_avatar;
      QMUIRadiusImageView ivDubRecentlyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDubRecentlyAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat. No id is set here, so
      // this step never shows up in the missing-view message.
      LinearLayoutCompat llDubDetailRecently = (LinearLayoutCompat) rootView;

      id = R.id.tv_dub_recently_nickname;
      AppCompatTextView tvDubRecentlyNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvDubRecentlyNickname == null) {
        break missingId;
      }

      return new RcvItemDubRecentlyBinding((LinearLayoutCompat) rootView, ivDubRecentlyAvatar,
          llDubDetailRecently, tvDubRecentlyNickname);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
