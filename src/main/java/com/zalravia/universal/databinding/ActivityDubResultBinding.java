/*
 * Wraps the dub-result screen's inflated view tree, rooted in a ConstraintLayout, in one object
 * whose final fields hold each view that screen code reaches, so callers read fields instead of
 * repeating lookups. Both inflate methods build the tree from R.layout.activity_dub_result and
 * pass its root to bind. bind resolves twenty-two ids under the root in a fixed order, and takes
 * one more field from the root itself. It calls the private constructor only when every lookup
 * succeeds. A layout lacking any of these ids fails at bind time with that id's resource name,
 * instead of failing later on a null field.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.RadiusCardView;
import com.zalravia.common.widget.progress.NumberProgressBar;
import com.zalravia.universal.R;
import com.zalravia.universal.video.player.DubResultVideo;

public final class ActivityDubResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; llDubResult publicly exposes this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDubResultVip;

  @NonNull
  public final AppCompatButton btnRecordAgain;

  @NonNull
  public final AppCompatButton btnStartPublish;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Filled without a child lookup: bind assigns the root view itself here, so this is the very
   * ConstraintLayout instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llDubResult;

  @NonNull
  public final LinearLayoutCompat llDubResultRecord;

  @NonNull
  public final LinearLayoutCompat llDubResultVip;

  @NonNull
  public final NumberProgressBar progressCompletion;

  @NonNull
  public final NumberProgressBar progressFluency;

  @NonNull
  public final NumberProgressBar progressIntegrity;

  @NonNull
  public final RadiusCardView rcvRecordResult;

  @NonNull
  public final RelativeLayout rlDubbingRecordResult;

  @NonNull
  public final RecyclerView rvDubResultSentence;

  @NonNull
  public final AppCompatTextView tvCompletion;

  @NonNull
  public final AppCompatTextView tvDubResultLevel;

  @NonNull
  public final AppCompatTextView tvDubResultTitle;

  @NonNull
  public final AppCompatTextView tvDubResultVipLevel;

  @NonNull
  public final AppCompatTextView tvDubResultVipScore;

  @NonNull
  public final AppCompatTextView tvDubResultVipTitle;

  @NonNull
  public final AppCompatTextView tvDubbingTotalScore;

  @NonNull
  public final AppCompatTextView tvFluency;

  @NonNull
  public final AppCompatTextView tvIntegrity;

  @NonNull
  public final DubResultVideo videoPlayer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private ActivityDubResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDubResultVip, @NonNull AppCompatButton btnRecordAgain,
      @NonNull AppCompatButton btnStartPublish, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout llDubResult, @NonNull LinearLayoutCompat llDubResultRecord,
      @NonNull LinearLayoutCompat llDubResultVip, @NonNull NumberProgressBar progressCompletion,
      @NonNull NumberProgressBar progressFluency, @NonNull NumberProgressBar progressIntegrity,
      @NonNull RadiusCardView rcvRecordResult, @NonNull RelativeLayout rlDubbingRecordResult,
      @NonNull RecyclerView rvDubResultSentence, @NonNull AppCompatTextView tvCompletion,
      @NonNull AppCompatTextView tvDubResultLevel, @NonNull AppCompatTextView tvDubResultTitle,
      @NonNull AppCompatTextView tvDubResultVipLevel,
      @NonNull AppCompatTextView tvDubResultVipScore,
      @NonNull AppCompatTextView tvDubResultVipTitle,
      @NonNull AppCompatTextView tvDubbingTotalScore, @NonNull AppCompatTextView tvFluency,
      @NonNull AppCompatTextView tvIntegrity, @NonNull DubResultVideo videoPlayer) {
    this.rootView = rootView;
    this.btnDubResultVip = btnDubResultVip;
    this.btnRecordAgain = btnRecordAgain;
    this.btnStartPublish = btnStartPublish;
    this.ivBack = ivBack;
    this.llDubResult = llDubResult;
    this.llDubResultRecord = llDubResultRecord;
    this.llDubResultVip = llDubResultVip;
    this.progressCompletion = progressCompletion;
    this.progressFluency = progressFluency;
    this.progressIntegrity = progressIntegrity;
    this.rcvRecordResult = rcvRecordResult;
    this.rlDubbingRecordResult = rlDubbingRecordResult;
    this.rvDubResultSentence = rvDubResultSentence;
    this.tvCompletion = tvCompletion;
    this.tvDubResultLevel = tvDubResultLevel;
    this.tvDubResultTitle = tvDubResultTitle;
    this.tvDubResultVipLevel = tvDubResultVipLevel;
    this.tvDubResultVipScore = tvDubResultVipScore;
    this.tvDubResultVipTitle = tvDubResultVipTitle;
    this.tvDubbingTotalScore = tvDubbingTotalScore;
    this.tvFluency = tvFluency;
    this.tvIntegrity = tvIntegrity;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the top-level view to hand to setContentView or to add to a container; the binding
    // only keeps references and never detaches or rebuilds the views.
    return rootView;
  }

  @NonNull
  public static ActivityDubResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. The explicit addView below is then the only attachment, and root is
    // always the layout's own top view, never the parent.
    View root = inflater.inflate(R.layout.activity_dub_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, and the block exits at the first null. Only one absent id
    // is ever reported: if both tv_fluency and tv_integrity are absent, the message names
    // tv_fluency.
    missingId: {
      id = R.id.btn_dub_result_vip;
      // The result is cast to the declared type on assignment. A view that has this id but a
      // different class therefore fails with ClassCastException, not through the missing-id path.
      AppCompatButton btnDubResultVip = ViewBindings.findChildViewById(rootView, id);
      if (btnDubResultVip == null) {
        break missingId;
      }

      id = R.id.btn_record_again;
      AppCompatButton btnRecordAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAgain == null) {
        break missingId;
      }

      id = R.id.btn_start_publish;
      AppCompatButton btnStartPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPublish == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup here, so this step can never trigger the missing-id exit. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and the same cast is repeated
      // for rootView in the constructor call below.
      ConstraintLayout llDubResult = (ConstraintLayout) rootView;

      id = R.id.ll_dub_result_record;
      LinearLayoutCompat llDubResultRecord = ViewBindings.findChildViewById(rootView, id);
      if (llDubResultRecord == null) {
        break missingId;
      }

      id = R.id.ll_dub_result_vip;
      LinearLayoutCompat llDubResultVip = ViewBindings.findChildViewById(rootView, id);
      if (llDubResultVip == null) {
        break missingId;
      }

      id = R.id.progress_completion;
      NumberProgressBar progressCompletion = ViewBindings.findChildViewById(rootView, id);
      if (progressCompletion == null) {
        break missingId;
      }

      id = R.id.progress_fluency;
      NumberProgressBar progressFluency = ViewBindings.findChildViewById(rootView, id);
      if (progressFluency == null) {
        break missingId;
      }

      id = R.id.progress_integrity;
      NumberProgressBar progressIntegrity = ViewBindings.findChildViewById(rootView, id);
      if (progressIntegrity == null) {
        break missingId;
      }

      id = R.id.rcv_record_result;
      RadiusCardView rcvRecordResult = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecordResult == null) {
        break missingId;
      }

      id = R.id.rl_dubbing_record_result;
      RelativeLayout rlDubbingRecordResult = ViewBindings.findChildViewById(rootView, id);
      if (rlDubbingRecordResult == null) {
        break missingId;
      }

      id = R.id.rv_dub_result_sentence;
      RecyclerView rvDubResultSentence = ViewBindings.findChildViewById(rootView, id);
      if (rvDubResultSentence == null) {
        break missingId;
      }

      id = R.id.tv_completion;
      AppCompatTextView tvCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletion == null) {
        break missingId;
      }

      id = R.id.tv_dub_result_level;
      AppCompatTextView tvDubResultLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDubResultLevel == null) {
        break missingId;
      }

      id = R.id.tv_dub_result_title;
      AppCompatTextView tvDubResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDubResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_dub_result_vip_level;
      AppCompatTextView tvDubResultVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDubResultVipLevel == null) {
        break missingId;
      }

      id = R.id.tv_dub_result_vip_score;
      AppCompatTextView tvDubResultVipScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDubResultVipScore == null) {
        break missingId;
      }

      id = R.id.tv_dub_result_vip_title;
      AppCompatTextView tvDubResultVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDubResultVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_dubbing_total_score;
      AppCompatTextView tvDubbingTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDubbingTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_fluency;
      AppCompatTextView tvFluency = ViewBindings.findChildViewById(rootView, id);
      if (tvFluency == null) {
        break missingId;
      }

      id = R.id.tv_integrity;
      AppCompatTextView tvIntegrity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegrity == null) {
        break missingId;
      }

      id = R.id.video_player;
      DubResultVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null, so every field of the new
      // binding honours its @NonNull annotation.
      return new ActivityDubResultBinding((ConstraintLayout) rootView, btnDubResultVip,
          btnRecordAgain, btnStartPublish, ivBack, llDubResult, llDubResultRecord, llDubResultVip,
          progressCompletion, progressFluency, progressIntegrity, rcvRecordResult,
          rlDubbingRecordResult, rvDubResultSentence, tvCompletion, tvDubResultLevel,
          tvDubResultTitle, tvDubResultVipLevel, tvDubResultVipScore, tvDubResultVipTitle,
          tvDubbingTotalScore, tvFluency, tvIntegrity, videoPlayer);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:type/entry
    // form, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it also reaches callers of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
