/*
 * Binds the views of the flip_act_sys_question_info_rcv_item layout: a ConstraintLayout root with
 * a head image, name and content texts, an audio area holding a GIF view and a time text, and the
 * tvDec and tvDelete texts. inflate creates the view tree and delegates to bind. bind looks up
 * eight children by id in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find. Fields are final and set once in the private constructor,
 * so an instance never changes which views it points to.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.fanzhuan.R;

import pl.droidsonroids.gif.GifImageView;

public final class FlipActSysQuestionInfoRcvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clChildItem;

  @NonNull
  public final QMUIRadiusImageView ivChildHeadview;

  /**
   * Bound as a TextView even though its name starts with iv, so the view under iv_dub_time must be
   * a TextView or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivDubTime;

  @NonNull
  public final GifImageView ivRecordAudio;

  @NonNull
  public final LinearLayout llAudios;

  @NonNull
  public final TextView tvChildContent;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvDelete;

  private FlipActSysQuestionInfoRcvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChildItem, @NonNull QMUIRadiusImageView ivChildHeadview,
      @NonNull TextView ivDubTime, @NonNull GifImageView ivRecordAudio,
      @NonNull LinearLayout llAudios, @NonNull TextView tvChildContent,
      @NonNull TextView tvChildName, @NonNull TextView tvDec, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.clChildItem = clChildItem;
    this.ivChildHeadview = ivChildHeadview;
    this.ivDubTime = ivDubTime;
    this.ivRecordAudio = ivRecordAudio;
    this.llAudios = llAudios;
    this.tvChildContent = tvChildContent;
    this.tvChildName = tvChildName;
    this.tvDec = tvDec;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActSysQuestionInfoRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActSysQuestionInfoRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the row's own root, and the caller decides through
    // attachToParent whether addView follows.
    View root = inflater.inflate(R.layout.flip_act_sys_question_info_rcv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActSysQuestionInfoRcvItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout clChildItem = (ConstraintLayout) rootView;

      id = R.id.iv_child_headview;
      QMUIRadiusImageView ivChildHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivChildHeadview == null) {
        break missingId;
      }

      id = R.id.iv_dub_time;
      TextView ivDubTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDubTime == null) {
        break missingId;
      }

      id = R.id.iv_record_audio;
      GifImageView ivRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordAudio == null) {
        break missingId;
      }

      id = R.id.ll_audios;
      LinearLayout llAudios = ViewBindings.findChildViewById(rootView, id);
      if (llAudios == null) {
        break missingId;
      }

      id = R.id.tv_child_content;
      TextView tvChildContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChildContent == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      // Lookups run in this order, so the error names the first missing id: if both tv_dec and
      // tv_delete are absent, the message reports tv_dec.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new FlipActSysQuestionInfoRcvItemBinding((ConstraintLayout) rootView, clChildItem,
          ivChildHeadview, ivDubTime, ivRecordAudio, llAudios, tvChildContent, tvChildName, tvDec,
          tvDelete);
    }
    // Reached only through a break, while id still holds the lookup that failed; getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
