/*
 * Maps the views of the layout_learning_video resource onto typed, final fields, so callers reach
 * each widget without doing their own lookups. Control enters through inflate, which inflates the
 * layout into a given parent and hands that parent to bind, or through bind directly on a view
 * that already holds the layout. bind looks up every required ID in a fixed order and calls the
 * private constructor only when all are found, so a binding never exists with a missing view. The
 * first absent ID ends the lookup and becomes a NullPointerException naming that resource. Once
 * built, a binding keeps no other state and never queries the hierarchy again.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.R;
import com.zalravia.common.widget.flowlayout.TagFlowLayout;
import com.zalravia.common.widget.progress.NumberProgressBar;

/**
 * Instances come only from the static inflate and bind factories because the constructor is
 * private, and every field is final, so each binding is a fixed snapshot of the views found when
 * bind ran.
 */
public final class LayoutLearningVideoBinding implements ViewBinding {
  /**
   * The exact view given to bind. When the binding is built through inflate, this is the caller's
   * parent ViewGroup, not a view created by this class.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout, as is rlShowSubtitle despite its prefix, while every other rl field is a
   * RelativeLayout, so a field's prefix is no guide to the class the layout must declare.
   */
  @NonNull
  public final ConstraintLayout clOpenSubtitle;

  /**
   * A NumberProgressBar from com.zalravia.common.widget.progress, bound under the ID
   * countdown_progress.
   */
  @NonNull
  public final NumberProgressBar countdownProgress;

  @NonNull
  public final AppCompatImageView ivAnalysis;

  @NonNull
  public final AppCompatImageView ivAnswerType;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final AppCompatImageView ivLearningBack;

  @NonNull
  public final AppCompatImageView ivLearningCollect;

  @NonNull
  public final AppCompatImageView ivLearningSetting;

  @NonNull
  public final AppCompatImageView ivLeftAnswerTag;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPractice;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final AppCompatImageView ivRightAnswerTag;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivShotVideoComplete;

  @NonNull
  public final AppCompatImageView ivShowSubtitle;

  /**
   * Unlike the other iv fields this is an AppCompatImageButton, so the layout must declare that
   * class or a subclass under iv_switch_language. Otherwise the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ivSwitchLanguage;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final AppCompatImageView ivVideoSetting;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llChoiceSubtitle;

  /**
   * The only ll field typed as LinearLayoutCompat; llAnswer and llChoiceSubtitle are plain
   * LinearLayout, and the layout must match each type separately.
   */
  @NonNull
  public final LinearLayoutCompat llVideoControl;

  @NonNull
  public final RelativeLayout rlEnterCollection;

  @NonNull
  public final RelativeLayout rlLearningDetailControl;

  @NonNull
  public final RelativeLayout rlLearningScore;

  @NonNull
  public final RelativeLayout rlLeftAnswer;

  @NonNull
  public final RelativeLayout rlRightAnswer;

  @NonNull
  public final ConstraintLayout rlShowSubtitle;

  @NonNull
  public final RelativeLayout rlSubtitle;

  /**
   * The tb fields are TagFlowLayout views from com.zalravia.common.widget.flowlayout. Each must keep
   * that exact type in the layout.
   */
  @NonNull
  public final TagFlowLayout tbLeftAnswerResult;

  @NonNull
  public final TagFlowLayout tbRightAnswerResult;

  @NonNull
  public final TagFlowLayout tbSubtitle;

  /**
   * A TextSwitcher, which holds two child views and swaps between them on setText, so the score is
   * updated through the switcher rather than by writing into one child.
   */
  @NonNull
  public final TextSwitcher tsLearningScore;

  @NonNull
  public final AppCompatTextView tvChineseLeftAnswer;

  @NonNull
  public final AppCompatTextView tvChineseRightAnswer;

  @NonNull
  public final AppCompatTextView tvChineseSubtitle;

  @NonNull
  public final AppCompatTextView tvChoiceAnswerTips;

  @NonNull
  public final AppCompatTextView tvEnterCollection;

  @NonNull
  public final AppCompatTextView tvNotOpenSubtitle;

  @NonNull
  public final AppCompatTextView tvOpenSubtitle;

  /**
   * tvRemainingTime and tvRemainingTimes are bound to two separate IDs, tv_remaining_time and
   * tv_remaining_times, and each must exist in the layout on its own.
   */
  @NonNull
  public final AppCompatTextView tvRemainingTime;

  @NonNull
  public final AppCompatTextView tvRemainingTimes;

  @NonNull
  public final AppCompatTextView tvTopicProgress;

  /**
   * Only bind calls this, passing the views in the order it found them. Parameter order must stay
   * aligned with the fields, because many neighbouring parameters share a type and a swapped pair
   * would still compile.
   */
  private LayoutLearningVideoBinding(@NonNull View rootView, @NonNull ConstraintLayout clOpenSubtitle,
      @NonNull NumberProgressBar countdownProgress, @NonNull AppCompatImageView ivAnalysis,
      @NonNull AppCompatImageView ivAnswerType, @NonNull AppCompatImageView ivFeedback,
      @NonNull AppCompatImageView ivLearningBack, @NonNull AppCompatImageView ivLearningCollect,
      @NonNull AppCompatImageView ivLearningSetting, @NonNull AppCompatImageView ivLeftAnswerTag,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPractice,
      @NonNull AppCompatImageView ivRetry, @NonNull AppCompatImageView ivRightAnswerTag,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivShotVideoComplete,
      @NonNull AppCompatImageView ivShowSubtitle, @NonNull AppCompatImageButton ivSwitchLanguage,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull AppCompatImageView ivVideoSetting,
      @NonNull LinearLayout llAnswer, @NonNull LinearLayout llChoiceSubtitle,
      @NonNull LinearLayoutCompat llVideoControl, @NonNull RelativeLayout rlEnterCollection,
      @NonNull RelativeLayout rlLearningDetailControl, @NonNull RelativeLayout rlLearningScore,
      @NonNull RelativeLayout rlLeftAnswer, @NonNull RelativeLayout rlRightAnswer,
      @NonNull ConstraintLayout rlShowSubtitle, @NonNull RelativeLayout rlSubtitle,
      @NonNull TagFlowLayout tbLeftAnswerResult, @NonNull TagFlowLayout tbRightAnswerResult,
      @NonNull TagFlowLayout tbSubtitle, @NonNull TextSwitcher tsLearningScore,
      @NonNull AppCompatTextView tvChineseLeftAnswer, @NonNull AppCompatTextView tvChineseRightAnswer,
      @NonNull AppCompatTextView tvChineseSubtitle, @NonNull AppCompatTextView tvChoiceAnswerTips,
      @NonNull AppCompatTextView tvEnterCollection, @NonNull AppCompatTextView tvNotOpenSubtitle,
      @NonNull AppCompatTextView tvOpenSubtitle, @NonNull AppCompatTextView tvRemainingTime,
      @NonNull AppCompatTextView tvRemainingTimes, @NonNull AppCompatTextView tvTopicProgress) {
    // getRoot returns this reference unchanged, and nothing else in the class is derived from it.
    this.rootView = rootView;
    this.clOpenSubtitle = clOpenSubtitle;
    this.countdownProgress = countdownProgress;
    this.ivAnalysis = ivAnalysis;
    this.ivAnswerType = ivAnswerType;
    this.ivFeedback = ivFeedback;
    this.ivLearningBack = ivLearningBack;
    this.ivLearningCollect = ivLearningCollect;
    this.ivLearningSetting = ivLearningSetting;
    this.ivLeftAnswerTag = ivLeftAnswerTag;
    this.ivNext = ivNext;
    this.ivPractice = ivPractice;
    this.ivRetry = ivRetry;
    this.ivRightAnswerTag = ivRightAnswerTag;
    this.ivShare = ivShare;
    this.ivShotVideoComplete = ivShotVideoComplete;
    this.ivShowSubtitle = ivShowSubtitle;
    this.ivSwitchLanguage = ivSwitchLanguage;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoSetting = ivVideoSetting;
    this.llAnswer = llAnswer;
    this.llChoiceSubtitle = llChoiceSubtitle;
    this.llVideoControl = llVideoControl;
    this.rlEnterCollection = rlEnterCollection;
    this.rlLearningDetailControl = rlLearningDetailControl;
    this.rlLearningScore = rlLearningScore;
    this.rlLeftAnswer = rlLeftAnswer;
    this.rlRightAnswer = rlRightAnswer;
    this.rlShowSubtitle = rlShowSubtitle;
    this.rlSubtitle = rlSubtitle;
    this.tbLeftAnswerResult = tbLeftAnswerResult;
    this.tbRightAnswerResult = tbRightAnswerResult;
    this.tbSubtitle = tbSubtitle;
    this.tsLearningScore = tsLearningScore;
    this.tvChineseLeftAnswer = tvChineseLeftAnswer;
    this.tvChineseRightAnswer = tvChineseRightAnswer;
    this.tvChineseSubtitle = tvChineseSubtitle;
    this.tvChoiceAnswerTips = tvChoiceAnswerTips;
    this.tvEnterCollection = tvEnterCollection;
    this.tvNotOpenSubtitle = tvNotOpenSubtitle;
    this.tvOpenSubtitle = tvOpenSubtitle;
    this.tvRemainingTime = tvRemainingTime;
    this.tvRemainingTimes = tvRemainingTimes;
    this.tvTopicProgress = tvTopicProgress;
  }

  /**
   * Fulfils the ViewBinding contract by returning the view given to bind. For a binding made by
   * inflate, that is the container the caller passed in, not a separate root created from the
   * layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Offers no attach flag, so the inflated views always end up as children of parent, and the
   * returned binding is rooted at parent itself.
   */
  @NonNull
  public static LayoutLearningVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and does not stop a null at run time, so this check fails
    // fast with the argument name as the message instead of letting a null reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent and returns
    // parent. That is why its result is ignored and parent is bound in the next step.
    inflater.inflate(R.layout.layout_learning_video, parent);
    // Lookups now cover every child of parent, including any it held before this call, and are not
    // limited to the views just inflated.
    return bind(parent);
  }

  /**
   * Works on any view that already contains the layout's views and performs no inflation itself.
   * Each call allocates a new binding over the same views.
   */
  @NonNull
  public static LayoutLearningVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // after the block, while id keeps the value that failed.
    missingId: {
      // Each step writes id before its lookup, so when the lookup returns null, id still names the
      // missing view. Assigning it after the lookup would report the wrong resource.
      id = R.id.cl_open_subtitle;
      // findChildViewById calls findViewById on each direct child of rootView and returns null
      // when none matches or when rootView is not a ViewGroup, so rootView itself never counts.
      // The result is cast to the local's type, so a view of an unrelated class under this ID
      // throws ClassCastException instead of taking the null path.
      ConstraintLayout clOpenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (clOpenSubtitle == null) {
        break missingId;
      }

      id = R.id.countdown_progress;
      NumberProgressBar countdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (countdownProgress == null) {
        break missingId;
      }

      id = R.id.iv_analysis;
      AppCompatImageView ivAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_answer_type;
      AppCompatImageView ivAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerType == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_learning_back;
      AppCompatImageView ivLearningBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLearningBack == null) {
        break missingId;
      }

      id = R.id.iv_learning_collect;
      AppCompatImageView ivLearningCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivLearningCollect == null) {
        break missingId;
      }

      id = R.id.iv_learning_setting;
      AppCompatImageView ivLearningSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivLearningSetting == null) {
        break missingId;
      }

      id = R.id.iv_left_answer_tag;
      AppCompatImageView ivLeftAnswerTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAnswerTag == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_practice;
      AppCompatImageView ivPractice = ViewBindings.findChildViewById(rootView, id);
      if (ivPractice == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      AppCompatImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.iv_right_answer_tag;
      AppCompatImageView ivRightAnswerTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAnswerTag == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shot_video_complete;
      AppCompatImageView ivShotVideoComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivShotVideoComplete == null) {
        break missingId;
      }

      id = R.id.iv_show_subtitle;
      AppCompatImageView ivShowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShowSubtitle == null) {
        break missingId;
      }

      // Lookups run strictly in this sequence, so when several views are missing only the earliest
      // is reported. Adding it and binding again may then expose the next one.
      id = R.id.iv_switch_language;
      AppCompatImageButton ivSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_setting;
      AppCompatImageView ivVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSetting == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_choice_subtitle;
      LinearLayout llChoiceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_video_control;
      LinearLayoutCompat llVideoControl = ViewBindings.findChildViewById(rootView, id);
      if (llVideoControl == null) {
        break missingId;
      }

      id = R.id.rl_enter_collection;
      RelativeLayout rlEnterCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterCollection == null) {
        break missingId;
      }

      id = R.id.rl_learning_detail_control;
      RelativeLayout rlLearningDetailControl = ViewBindings.findChildViewById(rootView, id);
      if (rlLearningDetailControl == null) {
        break missingId;
      }

      id = R.id.rl_learning_score;
      RelativeLayout rlLearningScore = ViewBindings.findChildViewById(rootView, id);
      if (rlLearningScore == null) {
        break missingId;
      }

      id = R.id.rl_left_answer;
      RelativeLayout rlLeftAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftAnswer == null) {
        break missingId;
      }

      id = R.id.rl_right_answer;
      RelativeLayout rlRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlRightAnswer == null) {
        break missingId;
      }

      id = R.id.rl_show_subtitle;
      ConstraintLayout rlShowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rlShowSubtitle == null) {
        break missingId;
      }

      id = R.id.rl_subtitle;
      RelativeLayout rlSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSubtitle == null) {
        break missingId;
      }

      id = R.id.tb_left_answer_result;
      TagFlowLayout tbLeftAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftAnswerResult == null) {
        break missingId;
      }

      id = R.id.tb_right_answer_result;
      TagFlowLayout tbRightAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (tbRightAnswerResult == null) {
        break missingId;
      }

      id = R.id.tb_subtitle;
      TagFlowLayout tbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tbSubtitle == null) {
        break missingId;
      }

      id = R.id.ts_learning_score;
      TextSwitcher tsLearningScore = ViewBindings.findChildViewById(rootView, id);
      if (tsLearningScore == null) {
        break missingId;
      }

      id = R.id.tv_chinese_left_answer;
      AppCompatTextView tvChineseLeftAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseLeftAnswer == null) {
        break missingId;
      }

      id = R.id.tv_chinese_right_answer;
      AppCompatTextView tvChineseRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_chinese_subtitle;
      AppCompatTextView tvChineseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_choice_answer_tips;
      AppCompatTextView tvChoiceAnswerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceAnswerTips == null) {
        break missingId;
      }

      id = R.id.tv_enter_collection;
      AppCompatTextView tvEnterCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCollection == null) {
        break missingId;
      }

      id = R.id.tv_not_open_subtitle;
      AppCompatTextView tvNotOpenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOpenSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_open_subtitle;
      AppCompatTextView tvOpenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      AppCompatTextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_remaining_times;
      AppCompatTextView tvRemainingTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTimes == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every ID checked above was found,
      // and none of them is treated as optional.
      id = R.id.tv_topic_progress;
      AppCompatTextView tvTopicProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicProgress == null) {
        break missingId;
      }

      // Passes the locals in the constructor's parameter order. Each one is non-null here, since
      // any null check above would already have left the block.
      return new LayoutLearningVideoBinding(rootView, clOpenSubtitle, countdownProgress,
          ivAnalysis, ivAnswerType, ivFeedback, ivLearningBack, ivLearningCollect,
          ivLearningSetting, ivLeftAnswerTag, ivNext, ivPractice, ivRetry, ivRightAnswerTag,
          ivShare, ivShotVideoComplete, ivShowSubtitle, ivSwitchLanguage, ivVideoPlay,
          ivVideoSetting, llAnswer, llChoiceSubtitle, llVideoControl, rlEnterCollection,
          rlLearningDetailControl, rlLearningScore, rlLeftAnswer, rlRightAnswer, rlShowSubtitle,
          rlSubtitle, tbLeftAnswerResult, tbRightAnswerResult, tbSubtitle, tsLearningScore,
          tvChineseLeftAnswer, tvChineseRightAnswer, tvChineseSubtitle, tvChoiceAnswerTips,
          tvEnterCollection, tvNotOpenSubtitle, tvOpenSubtitle, tvRemainingTime, tvRemainingTimes,
          tvTopicProgress);
    }
    // Reached only through a break, so id holds the failing resource. getResourceName turns it
    // into the package:type/entry form; for example, a missing iv_next yields a name ending in
    // ":id/iv_next".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate receive either a complete
    // binding or an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
