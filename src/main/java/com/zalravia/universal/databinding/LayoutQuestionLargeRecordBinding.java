/*
 * Binds layout_question_large_record: a LinearLayout root with three required children, two
 * AppCompatImageViews and an AppCompatTextView. inflate builds the tree and calls bind. bind looks
 * the children up in a fixed order and returns a binding holding all three, or throws naming the
 * first absent id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LayoutQuestionLargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecordAudio;

  @NonNull
  public final AppCompatImageView ivRecording;

  @NonNull
  public final AppCompatTextView tvRecordText;

  /**
   * Private; ivRecordAudio and ivRecording share a type and sit next to each other, so swapped
   * arguments would compile. The order must match the call in bind.
   */
  private LayoutQuestionLargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRecordAudio, @NonNull AppCompatImageView ivRecording,
      @NonNull AppCompatTextView tvRecordText) {
    this.rootView = rootView;
    this.ivRecordAudio = ivRecordAudio;
    this.ivRecording = ivRecording;
    this.tvRecordText = tvRecordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionLargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call never attaches; addView follows only when attachToParent is true, so parent
   * must be non-null then.
   */
  @NonNull
  public static LayoutQuestionLargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question_large_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionLargeRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so the error below can name the missing one.
    int id;
    // For example, if iv_record_audio is present but iv_recording is absent, the block breaks with
    // id at R.id.iv_recording. tv_record_text is not checked, and the message names iv_recording.
    missingId: {
      id = R.id.iv_record_audio;
      AppCompatImageView ivRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordAudio == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      AppCompatImageView ivRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.tv_record_text;
      AppCompatTextView tvRecordText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all three
      // lookups succeed.
      return new LayoutQuestionLargeRecordBinding((LinearLayout) rootView, ivRecordAudio,
          ivRecording, tvRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
