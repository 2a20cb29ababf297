/*
 * Binds the notification_dark_expand layout to typed view references. inflate builds the view
 * tree, and bind looks up fourteen required child views by id in a fixed order, then hands them to
 * the private constructor. Callers reach the views through the public final fields and reach the
 * root through getRoot. If any id is absent below the root, bind throws a NullPointerException
 * naming the first one missing, and no binding is returned.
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

public final class NotificationDarkExpandBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type; it is the same view object
   * that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is set once by the constructor and is non-null, since bind only constructs
   * after every lookup returned a view.
   */
  @NonNull
  public final ImageView imgv;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlLast;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlWord;

  @NonNull
  public final ImageView tvCollect;

  @NonNull
  public final ImageView tvLast;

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
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private NotificationDarkExpandBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgv,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlLast, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlWord, @NonNull ImageView tvCollect,
      @NonNull ImageView tvLast, @NonNull ImageView tvNext, @NonNull ImageView tvPlay,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull ImageView tvWord) {
    this.rootView = rootView;
    this.imgv = imgv;
    this.rlClose = rlClose;
    this.rlCollect = rlCollect;
    this.rlLast = rlLast;
    this.rlNext = rlNext;
    this.rlPlay = rlPlay;
    this.rlWord = rlWord;
    this.tvCollect = tvCollect;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvPlay = tvPlay;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDarkExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDarkExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false so that inflate returns the layout root itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.notification_dark_expand, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a missing view throws after the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static NotificationDarkExpandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next. Any null jumps past the return to the
    // throw below, with id still holding that lookup's value.
    missingId: {
      // Order matters only for the error: if both rl_close and tv_title are absent, the sequence
      // stops at rl_close and the message names it.
      id = R.id.imgv;
      ImageView imgv = ViewBindings.findChildViewById(rootView, id);
      if (imgv == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_last;
      RelativeLayout rlLast = ViewBindings.findChildViewById(rootView, id);
      if (rlLast == null) {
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

      id = R.id.tv_collect;
      ImageView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_last;
      ImageView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast then throws ClassCastException
      // if rootView is not a LinearLayout.
      return new NotificationDarkExpandBinding((LinearLayout) rootView, imgv, rlClose, rlCollect,
          rlLast, rlNext, rlPlay, rlWord, tvCollect, tvLast, tvNext, tvPlay, tvSubtitle, tvTitle,
          tvWord);
    }
    // getResourceName returns the package:type/entry form, so a missing rl_collect yields a
    // message ending in id/rl_collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
