/*
 * Gives typed access to the six required children of the act_sys_question_list_rcv_item_child
 * layout plus its ConstraintLayout root. The one-argument inflate forwards to the three-argument
 * form, which inflates without attaching, optionally adds the root to parent, and hands it to
 * bind. Bind checks each id in declaration order and either returns a complete instance or throws,
 * naming the first id it could not find. The field set matches ActSysQuestionInfoRcvItemBinding
 * without tvDec and tvDelete.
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

public final class ActSysQuestionListRcvItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clChildItem;

  @NonNull
  public final QMUIRadiusImageView ivChildHeadview;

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

  private ActSysQuestionListRcvItemChildBinding(@NonNull ConstraintLayout rootView,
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
  public static ActSysQuestionListRcvItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and nothing is attached; the
    // caller must attach it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSysQuestionListRcvItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_sys_question_list_rcv_item_child, parent, false);
    // Attaching by hand after an unattached inflate keeps root pointing at the item layout; parent
    // must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSysQuestionListRcvItemChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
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

      // Reached only when all six lookups returned a view, so every field of the instance is
      // non-null.
      return new ActSysQuestionListRcvItemChildBinding((ConstraintLayout) rootView, clChildItem,
          ivChildHeadview, ivDubTime, ivRecordAudio, llAudios, tvChildContent, tvChildName);
    }
    // Example: a layout lacking tv_child_name passes the first five checks and leaves id at
    // R.id.tv_child_name, so the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
