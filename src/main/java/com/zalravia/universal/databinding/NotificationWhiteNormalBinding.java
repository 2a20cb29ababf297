/*
 * Wraps the collapsed notification layout. inflate loads R.layout.notification_white_normal and
 * passes its root to bind, which finds ten child views by ID and builds the binding with the root
 * cast to RelativeLayout. The fields are then read directly, and getRoot returns the root. Lookups
 * run in a fixed order, and the first missing view aborts with a NullPointerException naming its
 * ID, so a returned binding holds no null views.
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

/**
 * A view binding that hooks up existing XML that has a single root View to the corresponding Java
 * implementation.
 */
public final class NotificationWhiteNormalBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot. bind casts it to RelativeLayout, so a root of
   * another type throws ClassCastException once all children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Only bind calls this, after checking each view for null.
   */
  private NotificationWhiteNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgv,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlWord, @NonNull ImageView tvNext,
      @NonNull ImageView tvPlay, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull ImageView tvWord) {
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

  /**
   * With a null parent, the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static NotificationWhiteNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens through addView rather than inside the inflater. A true attachToParent
   * therefore requires a non-null parent.
   */
  @NonNull
  public static NotificationWhiteNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_white_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWhiteNormalBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return and falls through to the exception. For instance, if ll_right is
    // missing, imgv has already been found, the search stops at ll_right, and rl_next and later
    // views are not looked up.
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

      return new NotificationWhiteNormalBinding((RelativeLayout) rootView, imgv, llRight, rlNext,
          rlPlay, rlWord, tvNext, tvPlay, tvSubtitle, tvTitle, tvWord);
    }
    // Resolves the failing ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
