/*
 * Binds item_offline_center, whose root is a QMUIConstraintLayout, and exposes a
 * QMUIRadiusImageView, a QMUIRelativeLayout, two AppCompatTextViews and a CustomFontTextView as
 * final fields. inflate builds the tree and hands the root to bind. bind finds all five ids and
 * throws on the first missing one, so a returned binding has every field set.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ItemOfflineCenterBinding implements ViewBinding {
  /**
   * The root is held with its QMUI type, so getRoot returns a QMUIConstraintLayout without a cast
   * at the call site.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final QMUIRelativeLayout rlBackground;

  @NonNull
  public final AppCompatTextView tvDownloadCount;

  @NonNull
  public final AppCompatTextView tvMpaSize;

  @NonNull
  public final CustomFontTextView tvTitle;

  private ItemOfflineCenterBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull QMUIRelativeLayout rlBackground,
      @NonNull AppCompatTextView tvDownloadCount, @NonNull AppCompatTextView tvMpaSize,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rlBackground = rlBackground;
    this.tvDownloadCount = tvDownloadCount;
    this.tvMpaSize = tvMpaSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, sets the root's layout params, but attachToRoot is false, so the
    // inflated root itself is returned for bind.
    View root = inflater.inflate(R.layout.item_offline_center, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The order is iv_cover, rl_background, tv_download_count, tv_mpa_size, tv_title. For example,
    // with tv_download_count and tv_title both missing, the break comes at the third lookup and
    // the message names tv_download_count.
    missingId: {
      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_background;
      // The view with rl_background must be a QMUIRelativeLayout here; the generic lookup's cast
      // throws ClassCastException for any other type.
      QMUIRelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.tv_download_count;
      AppCompatTextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_mpa_size;
      AppCompatTextView tvMpaSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMpaSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a QMUIConstraintLayout.
      return new ItemOfflineCenterBinding((QMUIConstraintLayout) rootView, ivCover, rlBackground,
          tvDownloadCount, tvMpaSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
