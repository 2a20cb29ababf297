/*
 * Wraps the expanded notification layout. inflate loads R.layout.notification_white_expand and
 * hands the root to bind, which looks up fourteen child views by ID and passes them, with the root
 * cast to LinearLayout, to the private constructor. Callers then use the views through the public
 * final fields and the root through getRoot. An instance exists only once every required child has
 * been found, so no field is null after construction. A missing child instead ends in a
 * NullPointerException whose message names the absent ID.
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
public final class NotificationWhiteExpandBinding implements ViewBinding {
  /**
   * The inflated root, private and reachable only through getRoot. bind casts it to LinearLayout
   * only after all children are found, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private NotificationWhiteExpandBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgv,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlLast, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlWord,
      @NonNull ImageView tvCollect, @NonNull ImageView tvLast, @NonNull ImageView tvNext,
      @NonNull ImageView tvPlay, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull ImageView tvWord) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NotificationWhiteExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach. When attachToParent is true, the root is added
   * afterwards with addView, which needs a non-null parent. A non-null parent still lets the
   * inflater build layout parameters for the root.
   */
  @NonNull
  public static NotificationWhiteExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_white_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWhiteExpandBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and only a complete set
    // of views reaches the return. Example: if R.id.rl_close is absent, imgv is found, id becomes
    // rl_close, the lookup returns null, and the exception names rl_close; views after it are
    // never searched.
    missingId: {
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

      // The root is cast only here, after every child lookup has succeeded.
      return new NotificationWhiteExpandBinding((LinearLayout) rootView, imgv, rlClose, rlCollect,
          rlLast, rlNext, rlPlay, rlWord, tvCollect, tvLast, tvNext, tvPlay, tvSubtitle, tvTitle,
          tvWord);
    }
    // Turns the numeric ID into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
