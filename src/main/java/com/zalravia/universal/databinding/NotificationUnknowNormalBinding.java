/*
 * Binds the notification_unknow_normal layout to typed view references. It mirrors the dark normal
 * binding: a RelativeLayout root and ten required children. inflate produces the root and hands it
 * to bind. bind finds the children by id in a fixed sequence and constructs the binding only when
 * none is missing. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class NotificationUnknowNormalBinding implements ViewBinding {
  /**
   * RelativeLayout to match the cast in bind; getRoot hands back this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view fields are final and never null, as the constructor runs only after all ten lookups
   * found a view.
   */
  @NonNull
  public final ImageView imgv;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlWord;

  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final ImageView tvPlay;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvWord;

  /**
   * Private, so bind is the only path to an instance.
   */
  private NotificationUnknowNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgv,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlNext, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlWord, @NonNull ImageView tvNext, @NonNull ImageView tvPlay,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull ImageView tvWord) {
    this.rootView = rootView;
    this.imgv = imgv;
    this.llRight = llRight;
    this.rlNext = rlNext;
    this.rlPlay = rlPlay;
    this.rlWord = rlWord;
    this.tvNext = tvNext;
    this.tvPlay = tvPlay;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUnknowNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUnknowNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, so the layout root is returned; a given parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.notification_unknow_normal, parent, false);
    // A true flag with a null parent makes addView run on null and throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUnknowNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block with id left at the failing lookup, skipping the
    // return.
    missingId: {
      id = R.id.imgv;
      ImageView imgv = ViewBindings.findChildViewById(rootView, id);
      if (imgv == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_word;
      RelativeLayout rlWord = ViewBindings.findChildViewById(rootView, id);
      if (rlWord == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ImageView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_play;
      ImageView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word;
      ImageView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast happens only once all ten children exist; a root that is not a RelativeLayout
      // then throws ClassCastException.
      return new NotificationUnknowNormalBinding((RelativeLayout) rootView, imgv, llRight, rlNext,
          rlPlay, rlWord, tvNext, tvPlay, tvSubtitle, tvTitle, tvWord);
    }
    // Example: with ll_right absent, id is R.id.ll_right and the message ends with id/ll_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
