/*
 * Binds the flip_rcv_item_sys_question_record layout, a LinearLayout root holding a text view and
 * a GifImageView. The inflate overloads hand the inflated root to bind, which resolves both
 * children before the private constructor runs. The llItemAudios field is not a child at all; it
 * is the root itself.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

import pl.droidsonroids.gif.GifImageView;

public final class FlipRcvItemSysQuestionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivItemDubTime;

  @NonNull
  public final GifImageView ivItemRecordAudio;

  /**
   * Always the same object as rootView and as the value returned by getRoot().
   */
  @NonNull
  public final LinearLayout llItemAudios;

  private FlipRcvItemSysQuestionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivItemDubTime, @NonNull GifImageView ivItemRecordAudio,
      @NonNull LinearLayout llItemAudios) {
    this.rootView = rootView;
    this.ivItemDubTime = ivItemDubTime;
    this.ivItemRecordAudio = ivItemRecordAudio;
    this.llItemAudios = llItemAudios;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipRcvItemSysQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipRcvItemSysQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root. Attaching is done by
    // hand only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.flip_rcv_item_sys_question_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipRcvItemSysQuestionRecordBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_item_dub_time;
      TextView ivItemDubTime = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDubTime == null) {
        break missingId;
      }

      id = R.id.iv_item_record_audio;
      // A child with this id that is not a GifImageView fails here with ClassCastException rather
      // than with the missing-view exception below.
      GifImageView ivItemRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecordAudio == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, because findChildViewById searches only
      // below the root and would never match the root view itself.
      LinearLayout llItemAudios = (LinearLayout) rootView;

      return new FlipRcvItemSysQuestionRecordBinding((LinearLayout) rootView, ivItemDubTime,
          ivItemRecordAudio, llItemAudios);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
