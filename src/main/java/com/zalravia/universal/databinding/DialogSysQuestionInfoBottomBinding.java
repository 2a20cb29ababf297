/*
 * Binds the dialog_sys_question_info_bottom layout. It exposes fifteen child views under a
 * RelativeLayout root: reply text entry and send controls, recording start, stop, delete and reset
 * controls, two animated GIF views from the android-gif-drawable library, a time label and several
 * container layouts. inflate creates the tree and passes it to bind. bind resolves every child by
 * id in a fixed order, and the binding exists only if all fifteen are found. Otherwise a
 * NullPointerException names the first id that is absent. Callers toggle visibility and attach
 * listeners through the fields; the binding itself holds no behaviour.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Field types mirror the view classes declared in the layout XML; changing a widget's class there
 * requires the matching field, constructor parameter and local in bind to change together.
 */
public final class DialogSysQuestionInfoBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDubResult;

  @NonNull
  public final ConstraintLayout clSendRecord;

  @NonNull
  public final AppCompatEditText etReply;

  /**
   * GifImageView is the animated-image view from pl.droidsonroids.gif; playback is controlled
   * through its drawable, not through this binding.
   */
  @NonNull
  public final GifImageView gifMyRecordAudio;

  @NonNull
  public final GifImageView gifvStopDub;

  @NonNull
  public final AppCompatImageView ivDubBtn;

  @NonNull
  public final AppCompatImageView ivStartDub;

  @NonNull
  public final LinearLayout llBowen;

  @NonNull
  public final LinearLayout llDub;

  @NonNull
  public final LinearLayout llMyAudio;

  /**
   * Plain TextView and AppCompatTextView fields are mixed here; each must match, or be a
   * superclass of, the class the layout actually declares for that id.
   */
  @NonNull
  public final TextView tvBottomDubTime;

  @NonNull
  public final AppCompatTextView tvDeleteRecord;

  @NonNull
  public final AppCompatTextView tvResetRecord;

  @NonNull
  public final TextView tvSendReply;

  @NonNull
  public final TextView tvUncanReplay;

  /**
   * Sixteen positional parameters, root first and then the children in alphabetical field order;
   * bind must pass them in exactly this order, because several share a type and a swap would still
   * compile.
   */
  private DialogSysQuestionInfoBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDubResult, @NonNull ConstraintLayout clSendRecord,
      @NonNull AppCompatEditText etReply, @NonNull GifImageView gifMyRecordAudio,
      @NonNull GifImageView gifvStopDub, @NonNull AppCompatImageView ivDubBtn,
      @NonNull AppCompatImageView ivStartDub, @NonNull LinearLayout llBowen,
      @NonNull LinearLayout llDub, @NonNull LinearLayout llMyAudio,
      @NonNull TextView tvBottomDubTime, @NonNull AppCompatTextView tvDeleteRecord,
      @NonNull AppCompatTextView tvResetRecord, @NonNull TextView tvSendReply,
      @NonNull TextView tvUncanReplay) {
    this.rootView = rootView;
    this.clDubResult = clDubResult;
    this.clSendRecord = clSendRecord;
    this.etReply = etReply;
    this.gifMyRecordAudio = gifMyRecordAudio;
    this.gifvStopDub = gifvStopDub;
    this.ivDubBtn = ivDubBtn;
    this.ivStartDub = ivStartDub;
    this.llBowen = llBowen;
    this.llDub = llDub;
    this.llMyAudio = llMyAudio;
    this.tvBottomDubTime = tvBottomDubTime;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvResetRecord = tvResetRecord;
    this.tvSendReply = tvSendReply;
    this.tvUncanReplay = tvUncanReplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSysQuestionInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSysQuestionInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's RelativeLayout root rather than
    // parent; attachToParent true requires a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_sys_question_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSysQuestionInfoBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in declaration order. Each one first sets id, so a break leaves id
    // naming the view that was missing; for example, if only tv_send_reply were missing, the
    // message would name tv_send_reply even though thirteen earlier lookups had already succeeded.
    missingId: {
      id = R.id.cl_dub_result;
      ConstraintLayout clDubResult = ViewBindings.findChildViewById(rootView, id);
      if (clDubResult == null) {
        break missingId;
      }

      id = R.id.cl_send_record;
      ConstraintLayout clSendRecord = ViewBindings.findChildViewById(rootView, id);
      if (clSendRecord == null) {
        break missingId;
      }

      id = R.id.et_reply;
      // The reply field is an AppCompatEditText, so its text is read and changed as an Editable
      // through this field.
      AppCompatEditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.gif_my_record_audio;
      GifImageView gifMyRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (gifMyRecordAudio == null) {
        break missingId;
      }

      id = R.id.gifv_stop_dub;
      GifImageView gifvStopDub = ViewBindings.findChildViewById(rootView, id);
      if (gifvStopDub == null) {
        break missingId;
      }

      id = R.id.iv_dub_btn;
      AppCompatImageView ivDubBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDubBtn == null) {
        break missingId;
      }

      id = R.id.iv_start_dub;
      AppCompatImageView ivStartDub = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDub == null) {
        break missingId;
      }

      id = R.id.ll_bowen;
      LinearLayout llBowen = ViewBindings.findChildViewById(rootView, id);
      if (llBowen == null) {
        break missingId;
      }

      id = R.id.ll_dub;
      LinearLayout llDub = ViewBindings.findChildViewById(rootView, id);
      if (llDub == null) {
        break missingId;
      }

      id = R.id.ll_my_audio;
      LinearLayout llMyAudio = ViewBindings.findChildViewById(rootView, id);
      if (llMyAudio == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dub_time;
      TextView tvBottomDubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDubTime == null) {
        break missingId;
      }

      id = R.id.tv_delete_record;
      AppCompatTextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecord == null) {
        break missingId;
      }

      id = R.id.tv_reset_record;
      AppCompatTextView tvResetRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvResetRecord == null) {
        break missingId;
      }

      id = R.id.tv_send_reply;
      TextView tvSendReply = ViewBindings.findChildViewById(rootView, id);
      if (tvSendReply == null) {
        break missingId;
      }

      id = R.id.tv_uncan_replay;
      TextView tvUncanReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvUncanReplay == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; with any other root
      // this throws ClassCastException before a binding exists.
      return new DialogSysQuestionInfoBottomBinding((RelativeLayout) rootView, clDubResult,
          clSendRecord, etReply, gifMyRecordAudio, gifvStopDub, ivDubBtn, ivStartDub, llBowen,
          llDub, llMyAudio, tvBottomDubTime, tvDeleteRecord, tvResetRecord, tvSendReply,
          tvUncanReplay);
    }
    // Only the first missing id is reported; views later in the sequence are never looked up once
    // one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
