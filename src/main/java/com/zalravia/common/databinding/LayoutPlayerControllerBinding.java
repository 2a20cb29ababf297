/*
 * Gives typed access to the player controller layout, which has a QMUILinearLayout root and
 * fifteen child views. Both inflate overloads end in bind, and a root that is already inflated can
 * also be passed to bind directly. bind looks up each child by id in a fixed order. It builds the
 * binding only when every child is found; otherwise it throws, naming the first id that was
 * absent. All fields are final, so a binding reflects the view tree at the moment bind ran.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.common.R;

public final class LayoutPlayerControllerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Callers reach it only through getRoot, and no child field refers
   * to it.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnMenus;

  @NonNull
  public final AppCompatImageView ivBtnPlay;

  @NonNull
  public final AppCompatImageView ivBtnPlayNext;

  @NonNull
  public final AppCompatImageView ivBtnPlayPrevious;

  @NonNull
  public final AppCompatImageView ivBtnSentenceMode;

  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final LinearLayout llSliderRange;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvBtnDownload;

  @NonNull
  public final AppCompatTextView tvBtnEnCh;

  @NonNull
  public final AppCompatTextView tvBtnRepeat;

  @NonNull
  public final AppCompatTextView tvBtnSpeed;

  @NonNull
  public final AppCompatTextView tvSliderEnd;

  @NonNull
  public final AppCompatTextView tvSliderStart;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutPlayerControllerBinding(@NonNull QMUILinearLayout rootView,
      @NonNull AppCompatImageView ivBtnMenus, @NonNull AppCompatImageView ivBtnPlay,
      @NonNull AppCompatImageView ivBtnPlayNext, @NonNull AppCompatImageView ivBtnPlayPrevious,
      @NonNull AppCompatImageView ivBtnSentenceMode, @NonNull LinearLayout llExpanded,
      @NonNull LinearLayout llSliderRange, @NonNull ProgressWheel progressWheel,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView tvBtnDownload,
      @NonNull AppCompatTextView tvBtnEnCh, @NonNull AppCompatTextView tvBtnRepeat,
      @NonNull AppCompatTextView tvBtnSpeed, @NonNull AppCompatTextView tvSliderEnd,
      @NonNull AppCompatTextView tvSliderStart) {
    this.rootView = rootView;
    this.ivBtnMenus = ivBtnMenus;
    this.ivBtnPlay = ivBtnPlay;
    this.ivBtnPlayNext = ivBtnPlayNext;
    this.ivBtnPlayPrevious = ivBtnPlayPrevious;
    this.ivBtnSentenceMode = ivBtnSentenceMode;
    this.llExpanded = llExpanded;
    this.llSliderRange = llSliderRange;
    this.progressWheel = progressWheel;
    this.seekBar = seekBar;
    this.tvBtnDownload = tvBtnDownload;
    this.tvBtnEnCh = tvBtnEnCh;
    this.tvBtnRepeat = tvBtnRepeat;
    this.tvBtnSpeed = tvBtnSpeed;
    this.tvSliderEnd = tvSliderEnd;
    this.tvSliderStart = tvSliderStart;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still supplies layout
    // params for the root, and inflate returns the layout's own root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.layout_player_controller, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerControllerBinding bind(@NonNull View rootView) {
    // Holds the id being searched. It is set before each lookup, so after a break it is the id of
    // the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this labelled block and skips the constructor.
    // Leaving the block normally happens only through the return at its end.
    missingId: {
      id = R.id.iv_btn_menus;
      // findChildViewById searches the views under rootView for this id. Its generic result is
      // cast to the declared type on assignment, and null means no view with this id exists there.
      AppCompatImageView ivBtnMenus = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMenus == null) {
        break missingId;
      }

      id = R.id.iv_btn_play;
      AppCompatImageView ivBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPlay == null) {
        break missingId;
      }

      id = R.id.iv_btn_play_next;
      AppCompatImageView ivBtnPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPlayNext == null) {
        break missingId;
      }

      id = R.id.iv_btn_play_previous;
      AppCompatImageView ivBtnPlayPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPlayPrevious == null) {
        break missingId;
      }

      id = R.id.iv_btn_sentence_mode;
      AppCompatImageView ivBtnSentenceMode = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSentenceMode == null) {
        break missingId;
      }

      id = R.id.ll_expanded;
      LinearLayout llExpanded = ViewBindings.findChildViewById(rootView, id);
      if (llExpanded == null) {
        break missingId;
      }

      id = R.id.ll_slider_range;
      LinearLayout llSliderRange = ViewBindings.findChildViewById(rootView, id);
      if (llSliderRange == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_btn_download;
      AppCompatTextView tvBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDownload == null) {
        break missingId;
      }

      id = R.id.tv_btn_en_ch;
      AppCompatTextView tvBtnEnCh = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEnCh == null) {
        break missingId;
      }

      id = R.id.tv_btn_repeat;
      AppCompatTextView tvBtnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRepeat == null) {
        break missingId;
      }

      id = R.id.tv_btn_speed;
      AppCompatTextView tvBtnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSpeed == null) {
        break missingId;
      }

      id = R.id.tv_slider_end;
      AppCompatTextView tvSliderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderEnd == null) {
        break missingId;
      }

      id = R.id.tv_slider_start;
      AppCompatTextView tvSliderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderStart == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast needs the root to be a
      // QMUILinearLayout; any other root type throws ClassCastException here rather than the
      // missing-view exception.
      return new LayoutPlayerControllerBinding((QMUILinearLayout) rootView, ivBtnMenus, ivBtnPlay,
          ivBtnPlayNext, ivBtnPlayPrevious, ivBtnSentenceMode, llExpanded, llSliderRange,
          progressWheel, seekBar, tvBtnDownload, tvBtnEnCh, tvBtnRepeat, tvBtnSpeed, tvSliderEnd,
          tvSliderStart);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // iv_btn_play is the first absent view, the message ends in id/iv_btn_play.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because the views after it are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
