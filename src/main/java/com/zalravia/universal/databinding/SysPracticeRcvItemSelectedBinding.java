/*
 * Binds the sys_practice_rcv_item_selected layout, holding its root ConstraintLayout and sixteen
 * child views: a FrameLayout, six image views of three types, an inner ConstraintLayout, a
 * LinearLayout and seven TextViews. Control runs from either inflate overload into bind. bind
 * checks each child in turn and calls the private constructor only after all sixteen are found.
 * Four of its IDs (rl_content, tv_chinese, tv_english, tv_item_position) also appear in the normal
 * item binding, but the two classes share no code or state; each looks up views in its own layout.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class SysPracticeRcvItemSelectedBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDubRet;

  /**
   * ivDub and ivPlay are typed AppCompatImageView, while ivHeadview, ivResultColor and
   * ivUserHeadview are QMUIRadiusImageView. The layout must declare those classes, or subclasses,
   * at these IDs. A view of another class makes the typed assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivDub;

  @NonNull
  public final ImageView ivDubGif;

  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final QMUIRadiusImageView ivResultColor;

  @NonNull
  public final QMUIRadiusImageView ivUserHeadview;

  @NonNull
  public final ConstraintLayout llSelected;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvDubDesc;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvItemPosition;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvResultSource;

  @NonNull
  public final TextView tvSize;

  /**
   * Private and called only from bind with seventeen views already checked for null, so every
   * public field is set once and never reassigned.
   */
  private SysPracticeRcvItemSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDubRet, @NonNull AppCompatImageView ivDub, @NonNull ImageView ivDubGif,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull AppCompatImageView ivPlay,
      @NonNull QMUIRadiusImageView ivResultColor, @NonNull QMUIRadiusImageView ivUserHeadview,
      @NonNull ConstraintLayout llSelected, @NonNull LinearLayout rlContent,
      @NonNull TextView tvChinese, @NonNull TextView tvDubDesc, @NonNull TextView tvEnglish,
      @NonNull TextView tvItemPosition, @NonNull TextView tvPosition,
      @NonNull TextView tvResultSource, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.flDubRet = flDubRet;
    this.ivDub = ivDub;
    this.ivDubGif = ivDubGif;
    this.ivHeadview = ivHeadview;
    this.ivPlay = ivPlay;
    this.ivResultColor = ivResultColor;
    this.ivUserHeadview = ivUserHeadview;
    this.llSelected = llSelected;
    this.rlContent = rlContent;
    this.tvChinese = tvChinese;
    this.tvDubDesc = tvDubDesc;
    this.tvEnglish = tvEnglish;
    this.tvItemPosition = tvItemPosition;
    this.tvPosition = tvPosition;
    this.tvResultSource = tvResultSource;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysPracticeRcvItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysPracticeRcvItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that inflate returns the new root, which bind needs.
    // The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.sys_practice_rcv_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysPracticeRcvItemSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Checks run in constructor parameter order, from fl_dub_ret to tv_size. The first null breaks
    // out with id set to that view's ID, and later views are never looked up. Example: if iv_play
    // is absent, the four earlier views are found, id becomes R.id.iv_play, and the thrown message
    // names iv_play.
    missingId: {
      id = R.id.fl_dub_ret;
      FrameLayout flDubRet = ViewBindings.findChildViewById(rootView, id);
      if (flDubRet == null) {
        break missingId;
      }

      id = R.id.iv_dub;
      AppCompatImageView ivDub = ViewBindings.findChildViewById(rootView, id);
      if (ivDub == null) {
        break missingId;
      }

      id = R.id.iv_dub_gif;
      ImageView ivDubGif = ViewBindings.findChildViewById(rootView, id);
      if (ivDubGif == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      QMUIRadiusImageView ivHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_result_color;
      QMUIRadiusImageView ivResultColor = ViewBindings.findChildViewById(rootView, id);
      if (ivResultColor == null) {
        break missingId;
      }

      id = R.id.iv_user_headview;
      QMUIRadiusImageView ivUserHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadview == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      ConstraintLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_dub_desc;
      TextView tvDubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDubDesc == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_item_position;
      TextView tvItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPosition == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_result_source;
      TextView tvResultSource = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSource == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Only reached after all sixteen non-null checks. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new SysPracticeRcvItemSelectedBinding((ConstraintLayout) rootView, flDubRet, ivDub,
          ivDubGif, ivHeadview, ivPlay, ivResultColor, ivUserHeadview, llSelected, rlContent,
          tvChinese, tvDubDesc, tvEnglish, tvItemPosition, tvPosition, tvResultSource, tvSize);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
