/*
 * Holds direct references to the views of the activity_word_play layout so callers can reach them
 * without repeated lookups. Either inflate method builds that layout and hands its root to bind,
 * and bind also accepts a tree inflated elsewhere. bind searches for fifteen child views in a
 * fixed order and throws on the first one it cannot find. If all are found, it passes them, with
 * the root cast to LinearLayoutCompat, to the private constructor, where every field is assigned
 * once.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zalravia.universal.video.player.EmptyMultiControlVideo;

public final class ActivityWordPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given root, so a root of any other class
   * fails with ClassCastException.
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

  @NonNull
  public final AppCompatImageView ivVideoStudyBack;

  @NonNull
  public final FrameLayout llCollectVideoStudyTitle;

  @NonNull
  public final LinearLayoutCompat llSpeedControl;

  @NonNull
  public final RelativeLayout rlVideoControl;

  @NonNull
  public final RelativeLayout rlVideoStudySubtitle;

  @NonNull
  public final TagFlowLayout tfSubtitle;

  @NonNull
  public final AppCompatTextView tvVideoStudySubtitleChines;

  @NonNull
  public final AppCompatTextView tvWord;

  @NonNull
  public final AppCompatTextView tvWordParaphrase;

  @NonNull
  public final AppCompatTextView tvWordPronunciation;

  @NonNull
  public final EmptyMultiControlVideo videoWordDetailPlayer;

  /**
   * Private, so instances come only from bind, which has already found every argument; nothing is
   * checked again here.
   */
  private ActivityWordPlayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivRetry, @NonNull AppCompatImageView ivShotVideoComplete,
      @NonNull AppCompatImageView ivSpeedLow, @NonNull AppCompatImageView ivSpeedQuick,
      @NonNull AppCompatImageView ivVideoStudyBack,
      @NonNull FrameLayout llCollectVideoStudyTitle, @NonNull LinearLayoutCompat llSpeedControl,
      @NonNull RelativeLayout rlVideoControl, @NonNull RelativeLayout rlVideoStudySubtitle,
      @NonNull TagFlowLayout tfSubtitle, @NonNull AppCompatTextView tvVideoStudySubtitleChines,
      @NonNull AppCompatTextView tvWord, @NonNull AppCompatTextView tvWordParaphrase,
      @NonNull AppCompatTextView tvWordPronunciation,
      @NonNull EmptyMultiControlVideo videoWordDetailPlayer) {
    this.rootView = rootView;
    this.ivRetry = ivRetry;
    this.ivShotVideoComplete = ivShotVideoComplete;
    this.ivSpeedLow = ivSpeedLow;
    this.ivSpeedQuick = ivSpeedQuick;
    this.ivVideoStudyBack = ivVideoStudyBack;
    this.llCollectVideoStudyTitle = llCollectVideoStudyTitle;
    this.llSpeedControl = llSpeedControl;
    this.rlVideoControl = rlVideoControl;
    this.rlVideoStudySubtitle = rlVideoStudySubtitle;
    this.tfSubtitle = tfSubtitle;
    this.tvVideoStudySubtitleChines = tvVideoStudySubtitleChines;
    this.tvWord = tvWord;
    this.tvWordParaphrase = tvWordParaphrase;
    this.tvWordPronunciation = tvWordPronunciation;
    this.videoWordDetailPlayer = videoWordDetailPlayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which is what bind
    // must receive; passing true would return parent instead. Here parent only supplies layout
    // params. When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_word_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordPlayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, while the
    // success path returns from inside, so the code after the block runs only for a missing view.
    missingId: {
      // Lookups run in this order and only the first miss is reported. With both iv_speed_low and
      // tv_word absent, the first two checks pass, id becomes iv_speed_low, the break fires, and
      // tv_word is never searched.
      id = R.id.iv_retry;
      // findChildViewById gives null when the id is not found. A view of an unrelated class under
      // the id makes this typed assignment throw ClassCastException before the null check is
      // reached.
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

      id = R.id.iv_video_study_back;
      AppCompatImageView ivVideoStudyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStudyBack == null) {
        break missingId;
      }

      id = R.id.ll_collect_video_study_title;
      FrameLayout llCollectVideoStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCollectVideoStudyTitle == null) {
        break missingId;
      }

      id = R.id.ll_speed_control;
      LinearLayoutCompat llSpeedControl = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedControl == null) {
        break missingId;
      }

      id = R.id.rl_video_control;
      RelativeLayout rlVideoControl = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoControl == null) {
        break missingId;
      }

      id = R.id.rl_video_study_subtitle;
      RelativeLayout rlVideoStudySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoStudySubtitle == null) {
        break missingId;
      }

      id = R.id.tf_subtitle;
      TagFlowLayout tfSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tfSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_video_study_subtitle_chines;
      AppCompatTextView tvVideoStudySubtitleChines = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStudySubtitleChines == null) {
        break missingId;
      }

      id = R.id.tv_word;
      AppCompatTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_word_Paraphrase;
      AppCompatTextView tvWordParaphrase = ViewBindings.findChildViewById(rootView, id);
      if (tvWordParaphrase == null) {
        break missingId;
      }

      id = R.id.tv_word_pronunciation;
      AppCompatTextView tvWordPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvWordPronunciation == null) {
        break missingId;
      }

      id = R.id.video_word_detail_player;
      EmptyMultiControlVideo videoWordDetailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoWordDetailPlayer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast last, so a wrong root
      // class surfaces only once every child has been found.
      return new ActivityWordPlayBinding((LinearLayoutCompat) rootView, ivRetry,
          ivShotVideoComplete, ivSpeedLow, ivSpeedQuick, ivVideoStudyBack, llCollectVideoStudyTitle,
          llSpeedControl, rlVideoControl, rlVideoStudySubtitle, tfSubtitle,
          tvVideoStudySubtitleChines, tvWord, tvWordParaphrase, tvWordPronunciation,
          videoWordDetailPlayer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns a partial binding: a missing view always ends in this unchecked
    // exception naming the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
