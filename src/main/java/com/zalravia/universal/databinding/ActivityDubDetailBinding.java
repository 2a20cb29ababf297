/*
 * Builds the dub detail screen from R.layout.activity_dub_detail and exposes its views as typed
 * final fields. inflate creates the tree and passes it to bind. bind resolves fourteen children by
 * id in a fixed order and constructs the binding only if none is missing. The first absent id
 * stops the search and is reported in a NullPointerException, so later ids are not checked. The
 * root ConstraintLayout is held twice, as rootView for getRoot and as the public llDubDetail.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.common.widget.RadiusCardView;
import com.zalravia.common.widget.flowlayout.TagFlowLayout;
import com.zalravia.universal.R;
import com.zalravia.universal.video.player.SampleCoverVideo;

public final class ActivityDubDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; llDubDetail refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartDub;

  @NonNull
  public final QMUIEmptyViewCustom emptyDubDetail;

  @NonNull
  public final QMUIEmptyViewCustom emptyDubRanking;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Assigned from the root by a cast in bind rather than found by id, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout llDubDetail;

  @NonNull
  public final LinearLayoutCompat llDubDetailTag;

  @NonNull
  public final RadiusCardView rcvDubDetailRanking;

  @NonNull
  public final RadiusCardView rcvDubDetailRecently;

  @NonNull
  public final RecyclerView rvDubDetailRanking;

  @NonNull
  public final RecyclerView rvDubDetailRecently;

  @NonNull
  public final TagFlowLayout tagDubDetail;

  @NonNull
  public final AppCompatTextView tvDubDetailSource;

  @NonNull
  public final AppCompatTextView tvDubDetailTitle;

  @NonNull
  public final AppCompatTextView tvProgramChannelDifficulty;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  private ActivityDubDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartDub, @NonNull QMUIEmptyViewCustom emptyDubDetail,
      @NonNull QMUIEmptyViewCustom emptyDubRanking, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout llDubDetail, @NonNull LinearLayoutCompat llDubDetailTag,
      @NonNull RadiusCardView rcvDubDetailRanking, @NonNull RadiusCardView rcvDubDetailRecently,
      @NonNull RecyclerView rvDubDetailRanking, @NonNull RecyclerView rvDubDetailRecently,
      @NonNull TagFlowLayout tagDubDetail, @NonNull AppCompatTextView tvDubDetailSource,
      @NonNull AppCompatTextView tvDubDetailTitle,
      @NonNull AppCompatTextView tvProgramChannelDifficulty,
      @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.btnStartDub = btnStartDub;
    this.emptyDubDetail = emptyDubDetail;
    this.emptyDubRanking = emptyDubRanking;
    this.ivBack = ivBack;
    this.llDubDetail = llDubDetail;
    this.llDubDetailTag = llDubDetailTag;
    this.rcvDubDetailRanking = rcvDubDetailRanking;
    this.rcvDubDetailRecently = rcvDubDetailRecently;
    this.rvDubDetailRanking = rvDubDetailRanking;
    this.rvDubDetailRecently = rvDubDetailRecently;
    this.tagDubDetail = tagDubDetail;
    this.tvDubDetailSource = tvDubDetailSource;
    this.tvDubDetailTitle = tvDubDetailTitle;
    this.tvProgramChannelDifficulty = tvProgramChannelDifficulty;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityDubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the layout params. The explicit
    // addView below does the attaching, and it requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dub_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any break leaves id set to the lookup that failed. The statements after this block then turn
    // that id into the exception message.
    missingId: {
      id = R.id.btn_start_dub;
      AppCompatButton btnStartDub = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDub == null) {
        break missingId;
      }

      // emptyDubDetail and emptyDubRanking share a type but come from distinct ids, so each is
      // checked and reported on its own.
      id = R.id.empty_dub_detail;
      QMUIEmptyViewCustom emptyDubDetail = ViewBindings.findChildViewById(rootView, id);
      if (emptyDubDetail == null) {
        break missingId;
      }

      id = R.id.empty_dub_ranking;
      QMUIEmptyViewCustom emptyDubRanking = ViewBindings.findChildViewById(rootView, id);
      if (emptyDubRanking == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type throws ClassCastException at
      // this step, not the missing-view exception.
      ConstraintLayout llDubDetail = (ConstraintLayout) rootView;

      id = R.id.ll_dub_detail_tag;
      LinearLayoutCompat llDubDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (llDubDetailTag == null) {
        break missingId;
      }

      id = R.id.rcv_dub_detail_ranking;
      RadiusCardView rcvDubDetailRanking = ViewBindings.findChildViewById(rootView, id);
      if (rcvDubDetailRanking == null) {
        break missingId;
      }

      id = R.id.rcv_dub_detail_recently;
      RadiusCardView rcvDubDetailRecently = ViewBindings.findChildViewById(rootView, id);
      if (rcvDubDetailRecently == null) {
        break missingId;
      }

      id = R.id.rv_dub_detail_ranking;
      RecyclerView rvDubDetailRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvDubDetailRanking == null) {
        break missingId;
      }

      id = R.id.rv_dub_detail_recently;
      RecyclerView rvDubDetailRecently = ViewBindings.findChildViewById(rootView, id);
      if (rvDubDetailRecently == null) {
        break missingId;
      }

      id = R.id.tag_dub_detail;
      // Failing here means the ten earlier lookups succeeded, and id holds R.id.tag_dub_detail for
      // the message.
      TagFlowLayout tagDubDetail = ViewBindings.findChildViewById(rootView, id);
      if (tagDubDetail == null) {
        break missingId;
      }

      id = R.id.tv_dub_detail_source;
      AppCompatTextView tvDubDetailSource = ViewBindings.findChildViewById(rootView, id);
      if (tvDubDetailSource == null) {
        break missingId;
      }

      id = R.id.tv_dub_detail_title;
      AppCompatTextView tvDubDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDubDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_program_channel_difficulty;
      AppCompatTextView tvProgramChannelDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramChannelDifficulty == null) {
        break missingId;
      }

      id = R.id.video_player;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups found their views; the root appears both as rootView
      // and as llDubDetail.
      return new ActivityDubDetailBinding((ConstraintLayout) rootView, btnStartDub,
          emptyDubDetail, emptyDubRanking, ivBack, llDubDetail, llDubDetailTag, rcvDubDetailRanking,
          rcvDubDetailRecently, rvDubDetailRanking, rvDubDetailRecently, tagDubDetail,
          tvDubDetailSource, tvDubDetailTitle, tvProgramChannelDifficulty, videoPlayer);
    }
    // Only reachable through a break. If both tv_dub_detail_title and video_player are absent,
    // only the title is named, because the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
