/*
 * Binds the views of the push-notification layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind, which
 * looks up each required child by ID and fails fast if one is absent. The resulting object then
 * holds the root and its children. The layout's root itself must be a QMUIRelativeLayout, since it
 * is cast to that type and exposed both through getRoot and as qmuiLayout.
 */
package com.elrivio.alipush.databinding;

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

import com.elrivio.alipush.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class LayoutAliPushNotificationBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final QMUIRelativeLayout qmuiLayout;

  @NonNull
  public final AppCompatTextView tvDec;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutAliPushNotificationBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull AppCompatImageView ivNotification, @NonNull LinearLayout layoutNotification,
      @NonNull QMUIRelativeLayout qmuiLayout, @NonNull AppCompatTextView tvDec,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.layoutNotification = layoutNotification;
    this.qmuiLayout = qmuiLayout;
    this.tvDec = tvDec;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAliPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAliPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ali_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAliPushNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the
    // missing resource, so the exception names the first absent view.
    missingId: {
      id = R.id.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      LinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      // The root is not looked up as a child but cast directly, so a root of another class throws
      // ClassCastException here instead of the missing-view error.
      QMUIRelativeLayout qmuiLayout = (QMUIRelativeLayout) rootView;

      id = R.id.tv_dec;
      AppCompatTextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAliPushNotificationBinding((QMUIRelativeLayout) rootView, ivNotification,
          layoutNotification, qmuiLayout, tvDec, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
