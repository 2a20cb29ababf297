/*
 * Binds the act_sys_question_info_rcv_item layout to typed final fields so item code can reach its
 * views without repeated lookups. Both inflate methods end in bind, and bind can also be handed a
 * root that was inflated elsewhere. Bind looks up eight required children by id in a fixed order
 * and builds the instance only when all of them are found. Otherwise it throws with the resource
 * name of the first missing id. The references are set once in the constructor and never change.
 */
package com.zalravia.universal.databinding;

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
import com.zalravia.universal.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActSysQuestionInfoRcvItemBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to ConstraintLayout before any child lookup, so
   * a root of another type fails with ClassCastException first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clChildItem;

  @NonNull
  public final QMUIRadiusImageView ivChildHeadview;

  /**
   * Typed as TextView, so the view under iv_dub_time must be a TextView or the assignment in bind
   * throws ClassCastException.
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

  private ActSysQuestionInfoRcvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChildItem, @NonNull QMUIRadiusImageView ivChildHeadview,
      @NonNull TextView ivDubTime, @NonNull GifImageView ivRecordAudio,
      @NonNull LinearLayout llAudios, @NonNull TextView tvChildContent, @NonNull TextView tvChildName,
      @NonNull TextView tvDec, @NonNull TextView tvDelete) {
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
  public static ActSysQuestionInfoRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSysQuestionInfoRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params and returns the layout's
    // own root, which is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.act_sys_question_info_rcv_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSysQuestionInfoRcvItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActSysQuestionInfoRcvItemBinding((ConstraintLayout) rootView, clChildItem,
          ivChildHeadview, ivDubTime, ivRecordAudio, llAudios, tvChildContent, tvChildName, tvDec,
          tvDelete);
    }
    // id holds the last id assigned before the break. If tv_dec is absent, the six earlier checks
    // pass, id equals R.id.tv_dec, and the message ends in a name like id/tv_dec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
