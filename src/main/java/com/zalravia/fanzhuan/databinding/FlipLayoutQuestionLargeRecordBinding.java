/*
 * Binds the large-record question layout, holding one text view and two image views from it.
 * inflate builds the view tree and hands it to bind, which looks the three children up in a fixed
 * order and constructs the holder only once all are found, so every public field is non-null after
 * creation.
 */
package com.zalravia.fanzhuan.databinding;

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

import com.zalravia.fanzhuan.R;

public final class FlipLayoutQuestionLargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecordAudio;

  @NonNull
  public final AppCompatImageView ivRecording;

  @NonNull
  public final AppCompatTextView tvRecordText;

  /**
   * Private, so instances come only from bind; each field is assigned once here and, being final,
   * never reassigned.
   */
  private FlipLayoutQuestionLargeRecordBinding(@NonNull LinearLayout rootView,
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
  public static FlipLayoutQuestionLargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipLayoutQuestionLargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_layout_question_large_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipLayoutQuestionLargeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Reached only after both image views were found; if the text view is missing, id still
      // holds R.id.tv_record_text when the block is left, so the exception names that view rather
      // than an earlier one.
      id = R.id.tv_record_text;
      AppCompatTextView tvRecordText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordText == null) {
        break missingId;
      }

      return new FlipLayoutQuestionLargeRecordBinding((LinearLayout) rootView, ivRecordAudio,
          ivRecording, tvRecordText);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/tv_record_text, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
