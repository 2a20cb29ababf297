/*
 * Binds the views of the activity_collect_video_study layout to twenty typed fields plus the root,
 * so an activity can drive them without its own findViewById calls. Both inflate overloads end in
 * bind, which can also be called directly on a view inflated elsewhere. bind looks up all twenty
 * ids in field order and builds the instance only when every one is present; otherwise it turns
 * the first missing id into its resource name and throws. The fields are final and set once in the
 * private constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.flowlayout.TagFlowLayout;
import com.zalravia.universal.R;
import com.zalravia.universal.video.player.EmptyControlVideo;

public final class ActivityCollectVideoStudyBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the view passed to bind, cast rather than found by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final AppCompatImageView ivShotVideoComplete;

  @NonNull
  public final AppCompatImageView ivSpeedLow;

  @NonNull
  public final AppCompatImageView ivSpeedQuick;

  /**
   * The A and B sides each have an image, a RelativeLayout and a TagFlowLayout, held as separate
   * fields rather than an array. Code that treats both sides alike has to touch each field by
   * name.
   */
  @NonNull
  public final AppCompatImageView ivVideoStudyAnswerA;

  @NonNull
  public final AppCompatImageView ivVideoStudyAnswerB;

  @NonNull
  public final AppCompatImageView ivVideoStudyBack;

  @NonNull
  public final RelativeLayout llCollectVideoStudyTitle;

  @NonNull
  public final LinearLayoutCompat llSpeedControl;

  @NonNull
  public final LinearLayoutCompat llVideoStudyAnswer;

  @NonNull
  public final RelativeLayout rlVideoControl;

  @NonNull
  public final RelativeLayout rlVideoStudyAnswerA;

  @NonNull
  public final RelativeLayout rlVideoStudyAnswerB;

  @NonNull
  public final RelativeLayout rlVideoStudySubtitle;

  @NonNull
  public final TagFlowLayout tfAnswerA;

  @NonNull
  public final TagFlowLayout tfAnswerB;

  @NonNull
  public final TagFlowLayout tfSubtitle;

  @NonNull
  public final AppCompatTextView tvVideoStudyCount;

  @NonNull
  public final AppCompatTextView tvVideoStudySubtitleChines;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  /**
   * Called only from bind once all twenty lookups succeed, so none of the public fields is ever
   * null. The parameters follow the same order as the fields.
   */
  private ActivityCollectVideoStudyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivRetry, @NonNull AppCompatImageView ivShotVideoComplete,
      @NonNull AppCompatImageView ivSpeedLow, @NonNull AppCompatImageView ivSpeedQuick,
      @NonNull AppCompatImageView ivVideoStudyAnswerA,
      @NonNull AppCompatImageView ivVideoStudyAnswerB,
      @NonNull AppCompatImageView ivVideoStudyBack,
      @NonNull RelativeLayout llCollectVideoStudyTitle,
      @NonNull LinearLayoutCompat llSpeedControl, @NonNull LinearLayoutCompat llVideoStudyAnswer,
      @NonNull RelativeLayout rlVideoControl, @NonNull RelativeLayout rlVideoStudyAnswerA,
      @NonNull RelativeLayout rlVideoStudyAnswerB, @NonNull RelativeLayout rlVideoStudySubtitle,
      @NonNull TagFlowLayout tfAnswerA, @NonNull TagFlowLayout tfAnswerB,
      @NonNull TagFlowLayout tfSubtitle, @NonNull AppCompatTextView tvVideoStudyCount,
      @NonNull AppCompatTextView tvVideoStudySubtitleChines,
      @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.ivRetry = ivRetry;
    this.ivShotVideoComplete = ivShotVideoComplete;
    this.ivSpeedLow = ivSpeedLow;
    this.ivSpeedQuick = ivSpeedQuick;
    this.ivVideoStudyAnswerA = ivVideoStudyAnswerA;
    this.ivVideoStudyAnswerB = ivVideoStudyAnswerB;
    this.ivVideoStudyBack = ivVideoStudyBack;
    this.llCollectVideoStudyTitle = llCollectVideoStudyTitle;
    this.llSpeedControl = llSpeedControl;
    this.llVideoStudyAnswer = llVideoStudyAnswer;
    this.rlVideoControl = rlVideoControl;
    this.rlVideoStudyAnswerA = rlVideoStudyAnswerA;
    this.rlVideoStudyAnswerB = rlVideoStudyAnswerB;
    this.rlVideoStudySubtitle = rlVideoStudySubtitle;
    this.tfAnswerA = tfAnswerA;
    this.tfAnswerB = tfAnswerB;
    this.tfSubtitle = tfSubtitle;
    this.tvVideoStudyCount = tvVideoStudyCount;
    this.tvVideoStudySubtitleChines = tvVideoStudySubtitleChines;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the narrowed LinearLayoutCompat type in place of ViewBinding's View, so callers that
   * need LinearLayoutCompat methods need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectVideoStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectVideoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only shapes the root's layout
    // params here, and attaching is left to addView below, which needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.activity_collect_video_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated tree missing any required id fails at once
    // instead of yielding a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityCollectVideoStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With twenty lookups, only the first missing id in field order is reported. For example, if
    // both iv_speed_quick and tf_subtitle are absent, id is left at R.id.iv_speed_quick and
    // tf_subtitle is never checked.
    missingId: {
      id = R.id.iv_retry;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with the right id but a different class throws ClassCastException instead of
      // breaking out of the block.
      AppCompatImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.iv_shot_video_complete;
      AppCompatImageView ivShotVideoComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivShotVideoComplete == null) {
        break missingId;
      }

      id = R.id.iv_speed_low;
      AppCompatImageView ivSpeedLow = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedLow == null) {
        break missingId;
      }

      id = R.id.iv_speed_quick;
      AppCompatImageView ivSpeedQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedQuick == null) {
        break missingId;
      }

      id = R.id.iv_video_study_answer_a;
      AppCompatImageView ivVideoStudyAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStudyAnswerA == null) {
        break missingId;
      }

      id = R.id.iv_video_study_answer_b;
      AppCompatImageView ivVideoStudyAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStudyAnswerB == null) {
        break missingId;
      }

      id = R.id.iv_video_study_back;
      AppCompatImageView ivVideoStudyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStudyBack == null) {
        break missingId;
      }

      id = R.id.ll_collect_video_study_title;
      RelativeLayout llCollectVideoStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCollectVideoStudyTitle == null) {
        break missingId;
      }

      id = R.id.ll_speed_control;
      LinearLayoutCompat llSpeedControl = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedControl == null) {
        break missingId;
      }

      id = R.id.ll_video_study_answer;
      LinearLayoutCompat llVideoStudyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoStudyAnswer == null) {
        break missingId;
      }

      id = R.id.rl_video_control;
      RelativeLayout rlVideoControl = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoControl == null) {
        break missingId;
      }

      id = R.id.rl_video_study_answer_a;
      RelativeLayout rlVideoStudyAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoStudyAnswerA == null) {
        break missingId;
      }

      id = R.id.rl_video_study_answer_b;
      RelativeLayout rlVideoStudyAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoStudyAnswerB == null) {
        break missingId;
      }

      id = R.id.rl_video_study_subtitle;
      RelativeLayout rlVideoStudySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoStudySubtitle == null) {
        break missingId;
      }

      id = R.id.tf_answer_a;
      TagFlowLayout tfAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tfAnswerA == null) {
        break missingId;
      }

      id = R.id.tf_answer_b;
      TagFlowLayout tfAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tfAnswerB == null) {
        break missingId;
      }

      id = R.id.tf_subtitle;
      TagFlowLayout tfSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tfSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_video_study_count;
      AppCompatTextView tvVideoStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_video_study_subtitle_chines;
      AppCompatTextView tvVideoStudySubtitleChines = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStudySubtitleChines == null) {
        break missingId;
      }

      // video_player is the last lookup, so once this check passes every earlier local is known to
      // be non-null and the constructor call below is reached.
      id = R.id.video_player;
      EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayoutCompat, even after all child lookups have passed.
      return new ActivityCollectVideoStudyBinding((LinearLayoutCompat) rootView, ivRetry,
          ivShotVideoComplete, ivSpeedLow, ivSpeedQuick, ivVideoStudyAnswerA, ivVideoStudyAnswerB,
          ivVideoStudyBack, llCollectVideoStudyTitle, llSpeedControl, llVideoStudyAnswer,
          rlVideoControl, rlVideoStudyAnswerA, rlVideoStudyAnswerB, rlVideoStudySubtitle,
          tfAnswerA, tfAnswerB, tfSubtitle, tvVideoStudyCount, tvVideoStudySubtitleChines,
          videoPlayer);
    }
    // getResourceName maps the stored int back to a name of the form package:id/entry, so in the
    // case above the message ends in id/iv_speed_quick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
