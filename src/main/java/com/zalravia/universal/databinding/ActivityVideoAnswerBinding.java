/*
 * Gives typed access to the 28 child views of the activity_video_answer layout plus its
 * RelativeLayout root. inflate builds the tree from that layout and hands it to bind, which
 * searches the tree for each view by id in a fixed order, stops at the first that is absent, and
 * otherwise passes all of them to the private constructor. The results sit in public final fields
 * that callers read directly, so after construction the binding never changes which view objects
 * it refers to, while the views themselves stay mutable.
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

import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.common.widget.flowlayout.TagFlowLayout;
import com.zalravia.common.widget.progress.NumberProgressBar;
import com.zalravia.universal.R;
import com.zalravia.universal.video.player.EmptyControlVideo;

public final class ActivityVideoAnswerBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Lookups in bind run in the order of these fields, which is alphabetical by id, so
   * countdownProgress is checked first and its id is the one reported if it is absent, whatever
   * else is missing.
   */
  @NonNull
  public final NumberProgressBar countdownProgress;

  @NonNull
  public final QMUIEmptyViewCustom emptyVideoAnswer;

  /**
   * Twelve AppCompatImageView fields follow; each is assigned from a generic lookup, so a view
   * with the right id but a class that is not AppCompatImageView or a subclass fails with
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final AppCompatImageView ivShotVideoComplete;

  @NonNull
  public final AppCompatImageView ivSpeedLow;

  @NonNull
  public final AppCompatImageView ivSpeedQuick;

  @NonNull
  public final AppCompatImageView ivVideoStudyAdd;

  @NonNull
  public final AppCompatImageView ivVideoStudyAnalysis;

  @NonNull
  public final AppCompatImageView ivVideoStudyAnswerA;

  @NonNull
  public final AppCompatImageView ivVideoStudyAnswerB;

  @NonNull
  public final AppCompatImageView ivVideoStudyBack;

  @NonNull
  public final AppCompatImageView ivVideoStudyNext;

  @NonNull
  public final AppCompatImageView ivVideoStudySetting;

  /**
   * The LinearLayoutCompat and RelativeLayout fields below are containers inside the root; views
   * nested within them are still found from rootView, since each child's findViewById searches its
   * whole subtree.
   */
  @NonNull
  public final LinearLayoutCompat llSpeedControl;

  @NonNull
  public final LinearLayoutCompat llVideoAnswerTitle;

  @NonNull
  public final LinearLayoutCompat llVideoStudyAnswer;

  @NonNull
  public final LinearLayoutCompat llVideoStudyCount;

  /**
   * rlVideoControl is a RelativeLayout child, separate from rootView even though both share the
   * class; the search starts below the root, so the root could not be returned for this id.
   */
  @NonNull
  public final RelativeLayout rlVideoControl;

  @NonNull
  public final RelativeLayout rlVideoStudyAnswerA;

  @NonNull
  public final RelativeLayout rlVideoStudyAnswerB;

  @NonNull
  public final RelativeLayout rlVideoStudySubtitle;

  /**
   * The three TagFlowLayout fields come from the common widget package and, like every field here,
   * are non-null once a binding exists.
   */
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

  /**
   * videoPlayer is the last lookup, so it is reported only when all 27 earlier views were found.
   */
  @NonNull
  public final EmptyControlVideo videoPlayer;

  private ActivityVideoAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberProgressBar countdownProgress,
      @NonNull QMUIEmptyViewCustom emptyVideoAnswer, @NonNull AppCompatImageView ivFeedback,
      @NonNull AppCompatImageView ivRetry, @NonNull AppCompatImageView ivShotVideoComplete,
      @NonNull AppCompatImageView ivSpeedLow, @NonNull AppCompatImageView ivSpeedQuick,
      @NonNull AppCompatImageView ivVideoStudyAdd, @NonNull AppCompatImageView ivVideoStudyAnalysis,
      @NonNull AppCompatImageView ivVideoStudyAnswerA,
      @NonNull AppCompatImageView ivVideoStudyAnswerB, @NonNull AppCompatImageView ivVideoStudyBack,
      @NonNull AppCompatImageView ivVideoStudyNext,
      @NonNull AppCompatImageView ivVideoStudySetting,
      @NonNull LinearLayoutCompat llSpeedControl,
      @NonNull LinearLayoutCompat llVideoAnswerTitle,
      @NonNull LinearLayoutCompat llVideoStudyAnswer,
      @NonNull LinearLayoutCompat llVideoStudyCount, @NonNull RelativeLayout rlVideoControl,
      @NonNull RelativeLayout rlVideoStudyAnswerA, @NonNull RelativeLayout rlVideoStudyAnswerB,
      @NonNull RelativeLayout rlVideoStudySubtitle, @NonNull TagFlowLayout tfAnswerA,
      @NonNull TagFlowLayout tfAnswerB, @NonNull TagFlowLayout tfSubtitle,
      @NonNull AppCompatTextView tvVideoStudyCount,
      @NonNull AppCompatTextView tvVideoStudySubtitleChines,
      @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.countdownProgress = countdownProgress;
    this.emptyVideoAnswer = emptyVideoAnswer;
    this.ivFeedback = ivFeedback;
    this.ivRetry = ivRetry;
    this.ivShotVideoComplete = ivShotVideoComplete;
    this.ivSpeedLow = ivSpeedLow;
    this.ivSpeedQuick = ivSpeedQuick;
    this.ivVideoStudyAdd = ivVideoStudyAdd;
    this.ivVideoStudyAnalysis = ivVideoStudyAnalysis;
    this.ivVideoStudyAnswerA = ivVideoStudyAnswerA;
    this.ivVideoStudyAnswerB = ivVideoStudyAnswerB;
    this.ivVideoStudyBack = ivVideoStudyBack;
    this.ivVideoStudyNext = ivVideoStudyNext;
    this.ivVideoStudySetting = ivVideoStudySetting;
    this.llSpeedControl = llSpeedControl;
    this.llVideoAnswerTitle = llVideoAnswerTitle;
    this.llVideoStudyAnswer = llVideoStudyAnswer;
    this.llVideoStudyCount = llVideoStudyCount;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed in by bind, so adding it to a window or parent uses
    // this binding's tree.
    return rootView;
  }

  @NonNull
  public static ActivityVideoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no LayoutParams to generate, so the root's layout_width
    // and layout_height attributes are dropped until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attach stays false so
    // the call returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_video_answer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup break straight to the error code below, skipping
    // the constructor call, with id left at the id that failed.
    missingId: {
      // Each lookup walks the tree, so calling bind again on the same tree repeats all 28 searches
      // and yields a new binding over the same views.
      id = R.id.countdown_progress;
      NumberProgressBar countdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (countdownProgress == null) {
        break missingId;
      }

      id = R.id.empty_video_answer;
      QMUIEmptyViewCustom emptyVideoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideoAnswer == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_retry;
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

      id = R.id.iv_video_study_add;
      AppCompatImageView ivVideoStudyAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStudyAdd == null) {
        break missingId;
      }

      id = R.id.iv_video_study_analysis;
      AppCompatImageView ivVideoStudyAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStudyAnalysis == null) {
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

      id = R.id.iv_video_study_next;
      AppCompatImageView ivVideoStudyNext = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStudyNext == null) {
        break missingId;
      }

      id = R.id.iv_video_study_setting;
      AppCompatImageView ivVideoStudySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStudySetting == null) {
        break missingId;
      }

      id = R.id.ll_speed_control;
      LinearLayoutCompat llSpeedControl = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedControl == null) {
        break missingId;
      }

      id = R.id.ll_video_answer_title;
      LinearLayoutCompat llVideoAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAnswerTitle == null) {
        break missingId;
      }

      id = R.id.ll_video_study_answer;
      LinearLayoutCompat llVideoStudyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoStudyAnswer == null) {
        break missingId;
      }

      id = R.id.ll_video_study_count;
      LinearLayoutCompat llVideoStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (llVideoStudyCount == null) {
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

      // Worked case: if the layout lacks tf_answer_b, the lookups through tf_answer_a succeed, id
      // becomes R.id.tf_answer_b, the null result breaks out, and the message ends with
      // id/tf_answer_b.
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

      id = R.id.video_player;
      EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every child was found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new ActivityVideoAnswerBinding((RelativeLayout) rootView, countdownProgress,
          emptyVideoAnswer, ivFeedback, ivRetry, ivShotVideoComplete, ivSpeedLow, ivSpeedQuick,
          ivVideoStudyAdd, ivVideoStudyAnalysis, ivVideoStudyAnswerA, ivVideoStudyAnswerB,
          ivVideoStudyBack, ivVideoStudyNext, ivVideoStudySetting, llSpeedControl,
          llVideoAnswerTitle, llVideoStudyAnswer, llVideoStudyCount, rlVideoControl,
          rlVideoStudyAnswerA, rlVideoStudyAnswerB, rlVideoStudySubtitle, tfAnswerA, tfAnswerB,
          tfSubtitle, tvVideoStudyCount, tvVideoStudySubtitleChines, videoPlayer);
    }
    // getResourceName gives a package:type/entry string for the id, so the message names the view
    // by its id name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no throws clause and
    // any failure surfaces at binding time, before views are used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
