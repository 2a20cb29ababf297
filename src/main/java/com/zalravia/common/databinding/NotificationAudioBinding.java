/*
 * Binds the notification_audio layout, a RelativeLayout root with two image views and two text
 * views. inflate creates the tree, optionally attaches it, and hands the root to bind. bind
 * resolves the four ids in field order and throws NullPointerException naming the first one it
 * cannot find. getRoot returns the root view that was bound.
 */
package com.zalravia.common.databinding;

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

import com.zalravia.common.R;

public final class NotificationAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotifierLogo;

  @NonNull
  public final AppCompatImageView ivNotifierPlayNext;

  @NonNull
  public final AppCompatTextView tvNotifierTitle;

  @NonNull
  public final AppCompatTextView tvNotifierWord;

  /**
   * Keeps the references as bind found them, without further checks. bind is the only caller, so
   * the non-null fields depend on its lookups.
   */
  private NotificationAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivNotifierLogo, @NonNull AppCompatImageView ivNotifierPlayNext,
      @NonNull AppCompatTextView tvNotifierTitle, @NonNull AppCompatTextView tvNotifierWord) {
    this.rootView = rootView;
    this.ivNotifierLogo = ivNotifierLogo;
    this.ivNotifierPlayNext = ivNotifierPlayNext;
    this.tvNotifierTitle = tvNotifierTitle;
    this.tvNotifierWord = tvNotifierWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static NotificationAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. When attachToParent is
    // true, the root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.notification_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAudioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order logo, play-next, title, word. For example, if only tv_notifier_word
    // is absent, the first three succeed and the message names that id.
    missingId: {
      id = R.id.iv_notifier_logo;
      AppCompatImageView ivNotifierLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifierLogo == null) {
        break missingId;
      }

      id = R.id.iv_notifier_play_next;
      AppCompatImageView ivNotifierPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifierPlayNext == null) {
        break missingId;
      }

      id = R.id.tv_notifier_title;
      AppCompatTextView tvNotifierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifierTitle == null) {
        break missingId;
      }

      id = R.id.tv_notifier_word;
      AppCompatTextView tvNotifierWord = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifierWord == null) {
        break missingId;
      }

      return new NotificationAudioBinding((RelativeLayout) rootView, ivNotifierLogo,
          ivNotifierPlayNext, tvNotifierTitle, tvNotifierWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
