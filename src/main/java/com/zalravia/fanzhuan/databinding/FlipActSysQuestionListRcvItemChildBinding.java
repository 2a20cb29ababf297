/*
 * Binds the views of the flip_act_sys_question_list_rcv_item_child layout: a ConstraintLayout root
 * with a head image, name and content texts, and an audio area with a GIF view and a time text. It
 * has the same views as FlipActSysQuestionInfoRcvItemBinding, minus tvDec and tvDelete. inflate
 * builds the tree and passes it to bind. bind resolves six children in a fixed order and returns a
 * populated instance or throws. Fields are final and assigned only in the private constructor.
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

public final class FlipActSysQuestionListRcvItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clChildItem;

  @NonNull
  public final QMUIRadiusImageView ivChildHeadview;

  /**
   * Declared as a TextView despite its iv prefix, so the view with this id in the layout has to be
   * a TextView.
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

  private FlipActSysQuestionListRcvItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChildItem, @NonNull QMUIRadiusImageView ivChildHeadview,
      @NonNull TextView ivDubTime, @NonNull GifImageView ivRecordAudio,
      @NonNull LinearLayout llAudios, @NonNull TextView tvChildContent,
      @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.clChildItem = clChildItem;
    this.ivChildHeadview = ivChildHeadview;
    this.ivDubTime = ivDubTime;
    this.ivRecordAudio = ivRecordAudio;
    this.llAudios = llAudios;
    this.tvChildContent = tvChildContent;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActSysQuestionListRcvItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and no container-specific LayoutParams are
    // created for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActSysQuestionListRcvItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_act_sys_question_list_rcv_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActSysQuestionListRcvItemChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast happens first, so a root of another type throws ClassCastException before any
      // child is searched.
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

      // This is the last lookup. When several ids are missing, the one reached first in this
      // sequence is reported, so iv_child_headview comes before tv_child_name.
      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      return new FlipActSysQuestionListRcvItemChildBinding((ConstraintLayout) rootView, clChildItem,
          ivChildHeadview, ivDubTime, ivRecordAudio, llAudios, tvChildContent, tvChildName);
    }
    // id here is whichever lookup failed, because it is declared outside the labelled block and
    // reassigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
