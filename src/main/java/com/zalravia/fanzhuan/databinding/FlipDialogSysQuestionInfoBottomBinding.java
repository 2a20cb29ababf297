/*
 * Resolves the fifteen child views of the flip_dialog_sys_question_info_bottom layout in one pass.
 * They are two ConstraintLayouts, an edit text, two GifImageViews, two image views, three
 * LinearLayouts and five text views, all under a RelativeLayout root. inflate creates the tree and
 * hands it to bind, which is also the entry point for a tree created elsewhere. Each field is
 * assigned once in the constructor, so the binding keeps pointing at the views that existed when
 * bind ran.
 */
package com.zalravia.fanzhuan.databinding;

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

import com.zalravia.fanzhuan.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The fields are final references. If a child view is later replaced in the tree, the matching
 * field still refers to the old view, so a new binding is needed to see the replacement.
 */
public final class FlipDialogSysQuestionInfoBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDubResult;

  @NonNull
  public final ConstraintLayout clSendRecord;

  @NonNull
  public final AppCompatEditText etReply;

  /**
   * This field and gifvStopDub are GifImageView from the android-gif-drawable library. The layout
   * must declare that class for these IDs, because bind's lookup result is cast to the field type
   * and a different view class fails with ClassCastException.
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
   * Several text fields are plain TextView rather than AppCompatTextView, matching what the layout
   * declares. Changing a view's class in the layout means changing the field type here too, or the
   * cast in bind will fail.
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
   * Kept private so instances come only from bind, which checks every argument for null before
   * calling it.
   */
  private FlipDialogSysQuestionInfoBottomBinding(@NonNull RelativeLayout rootView,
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
  public static FlipDialogSysQuestionInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root with no parent layout params; the caller is responsible for placing it, for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipDialogSysQuestionInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, and attaching happens below when requested. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.flip_dialog_sys_question_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipDialogSysQuestionInfoBottomBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported in the exception.
    int id;
    // The fifteen lookups run in field order and stop at the first null. id is set before each
    // lookup, so at the break it names exactly the view that failed. For example, a missing ll_dub
    // leaves id at R.id.ll_dub, and ll_my_audio and the text views after it are never searched.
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

      // Reached only when all fifteen views were found; the cast requires the layout root to be a
      // RelativeLayout.
      return new FlipDialogSysQuestionInfoBottomBinding((RelativeLayout) rootView, clDubResult,
          clSendRecord, etReply, gifMyRecordAudio, gifvStopDub, ivDubBtn, ivStartDub, llBowen,
          llDub, llMyAudio, tvBottomDubTime, tvDeleteRecord, tvResetRecord, tvSendReply,
          tvUncanReplay);
    }
    // getResourceName maps the integer ID back to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
