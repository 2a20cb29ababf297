/*
 * Gives typed access to the twelve required child views of the bottom player layout, from its
 * progress bar and icon image to its play, close and title views, with a RelativeLayout as root.
 * The inflate overloads create the view tree and delegate to bind, which resolves the children in
 * a fixed order and throws on the first one it cannot find. The constructor is private and only
 * bind calls it, with non-null views, so every public final field is set and non-null once an
 * instance exists.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;
import com.zalravia.universal.view.AlwaysMarqueeTextView;

public final class FragmentBottomPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIProgressBar circleProgressBar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final QMUIRadiusImageView ivBottomIcon;

  @NonNull
  public final AppCompatImageView ivClosePlayer;

  @NonNull
  public final ImageView ivFmFlag;

  @NonNull
  public final QMUILinearLayout llBottomMedia;

  @NonNull
  public final RelativeLayout rlPlay;

  /**
   * Holds a LinearLayout, so only LinearLayout methods apply to it without a further cast.
   */
  @NonNull
  public final LinearLayout rlPrograme;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds an image view, so it shows a drawable rather than text; tvPrograme below is typed the
   * same way.
   */
  @NonNull
  public final AppCompatImageView tvPlay;

  @NonNull
  public final AppCompatImageView tvPrograme;

  @NonNull
  public final AlwaysMarqueeTextView tvTitle;

  private FragmentBottomPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIProgressBar circleProgressBar, @NonNull ConstraintLayout clBottom,
      @NonNull QMUIRadiusImageView ivBottomIcon, @NonNull AppCompatImageView ivClosePlayer,
      @NonNull ImageView ivFmFlag, @NonNull QMUILinearLayout llBottomMedia,
      @NonNull RelativeLayout rlPlay, @NonNull LinearLayout rlPrograme,
      @NonNull TextView tvContent, @NonNull AppCompatImageView tvPlay,
      @NonNull AppCompatImageView tvPrograme, @NonNull AlwaysMarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.clBottom = clBottom;
    this.ivBottomIcon = ivBottomIcon;
    this.ivClosePlayer = ivClosePlayer;
    this.ivFmFlag = ivFmFlag;
    this.llBottomMedia = llBottomMedia;
    this.rlPlay = rlPlay;
    this.rlPrograme = rlPrograme;
    this.tvContent = tvContent;
    this.tvPlay = tvPlay;
    this.tvPrograme = tvPrograme;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind gets the layout root rather than the parent. The manual
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path. id holds the ID of
    // the lookup in progress, so the exception names the first missing view in the order below.
    missingId: {
      id = R.id.circleProgressBar;
      // The result is assigned as the declared type, so a view with this ID but another class
      // fails with ClassCastException here rather than yielding null.
      QMUIProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_bottom_icon;
      QMUIRadiusImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_close_player;
      AppCompatImageView ivClosePlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePlayer == null) {
        break missingId;
      }

      id = R.id.iv_fm_flag;
      ImageView ivFmFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFmFlag == null) {
        break missingId;
      }

      id = R.id.ll_bottom_media;
      QMUILinearLayout llBottomMedia = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMedia == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_programe;
      LinearLayout rlPrograme = ViewBindings.findChildViewById(rootView, id);
      if (rlPrograme == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatImageView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_programe;
      AppCompatImageView tvPrograme = ViewBindings.findChildViewById(rootView, id);
      if (tvPrograme == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AlwaysMarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new FragmentBottomPlayerBinding((RelativeLayout) rootView, circleProgressBar, clBottom,
          ivBottomIcon, ivClosePlayer, ivFmFlag, llBottomMedia, rlPlay, rlPrograme, tvContent,
          tvPlay, tvPrograme, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message; e.g. a missing title view is reported by its tv_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
