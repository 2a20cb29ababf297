/*
 * Binds the flip_test_read_blank_fragment layout, a LinearLayout root whose children include two
 * image views, three LinearLayout containers, two text views and an included top bar. bind
 * resolves these seven children in field order. The top bar is found as a plain View and then
 * handed to FlipTestQuestionTopViewBinding.bind, so its three text views are also checked as part
 * of this binding. Callers reach the bar only through the toolBar binding object, whose getRoot
 * returns the included view.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipTestReadBlankFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDubGif;

  @NonNull
  public final ImageView ivPlayYuanyin;

  @NonNull
  public final LinearLayout llQuestionTitleAudio;

  @NonNull
  public final LinearLayout llQuestionTitleText;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * A nested binding rather than a view. Its getRoot() is the child with id toolBar, and its text
   * views are reached through its own fields.
   */
  @NonNull
  public final FlipTestQuestionTopViewBinding toolBar;

  @NonNull
  public final TextView tvDubDesc;

  @NonNull
  public final TextView tvDubStart;

  private FlipTestReadBlankFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDubGif, @NonNull ImageView ivPlayYuanyin,
      @NonNull LinearLayout llQuestionTitleAudio, @NonNull LinearLayout llQuestionTitleText,
      @NonNull LinearLayout llRecord, @NonNull FlipTestQuestionTopViewBinding toolBar,
      @NonNull TextView tvDubDesc, @NonNull TextView tvDubStart) {
    this.rootView = rootView;
    this.ivDubGif = ivDubGif;
    this.ivPlayYuanyin = ivPlayYuanyin;
    this.llQuestionTitleAudio = llQuestionTitleAudio;
    this.llQuestionTitleText = llQuestionTitleText;
    this.llRecord = llRecord;
    this.toolBar = toolBar;
    this.tvDubDesc = tvDubDesc;
    this.tvDubStart = tvDubStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipTestReadBlankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipTestReadBlankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind needs
    // for its cast. The parent only supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.flip_test_read_blank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipTestReadBlankFragmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_dub_gif;
      ImageView ivDubGif = ViewBindings.findChildViewById(rootView, id);
      if (ivDubGif == null) {
        break missingId;
      }

      id = R.id.iv_play_yuanyin;
      ImageView ivPlayYuanyin = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayYuanyin == null) {
        break missingId;
      }

      id = R.id.ll_question_title_audio;
      LinearLayout llQuestionTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionTitleAudio == null) {
        break missingId;
      }

      id = R.id.ll_question_title_text;
      LinearLayout llQuestionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionTitleText == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Typed as View because only its presence is checked here. Its type is enforced later by the
      // nested bind's LinearLayout cast.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // If a child of the top bar is missing, the nested bind throws its own exception naming that
      // child, and tv_dub_desc and tv_dub_start are never searched.
      FlipTestQuestionTopViewBinding binding_toolBar = FlipTestQuestionTopViewBinding.bind(toolBar);

      id = R.id.tv_dub_desc;
      TextView tvDubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDubDesc == null) {
        break missingId;
      }

      id = R.id.tv_dub_start;
      TextView tvDubStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDubStart == null) {
        break missingId;
      }

      return new FlipTestReadBlankFragmentBinding((LinearLayout) rootView, ivDubGif, ivPlayYuanyin,
          llQuestionTitleAudio, llQuestionTitleText, llRecord, binding_toolBar, tvDubDesc,
          tvDubStart);
    }
    // For example, if every view is present except ll_record, id holds R.id.ll_record here, and
    // toolBar and the two later text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
