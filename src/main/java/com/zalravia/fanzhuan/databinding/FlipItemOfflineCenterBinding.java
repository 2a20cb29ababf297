/*
 * Binds the flip_item_offline_center layout, rooted at a QMUIConstraintLayout, to a
 * QMUIRadiusImageView cover, a QMUIRelativeLayout background and three text views. inflate creates
 * the view tree and passes it to bind. bind finds the five IDs in order and either returns a fully
 * populated binding or throws NullPointerException naming the first ID absent.
 */
package com.zalravia.fanzhuan.databinding;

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
import com.zalravia.fanzhuan.R;

public final class FlipItemOfflineCenterBinding implements ViewBinding {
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

  /**
   * R.id.tv_title appears in other layouts too. Lookups search only under this binding's rootView,
   * so a tv_title elsewhere is never picked up.
   */
  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Private and reached only from bind, so each field is set once and is never null.
   */
  private FlipItemOfflineCenterBinding(@NonNull QMUIConstraintLayout rootView,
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
  public static FlipItemOfflineCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipItemOfflineCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is this layout's root, not the parent.
    // attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.flip_item_offline_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipItemOfflineCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // A break leaves id at the first ID in this order whose view was not found.
    missingId: {
      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_background;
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

      // The root must be a QMUIConstraintLayout, or this cast throws ClassCastException.
      return new FlipItemOfflineCenterBinding((QMUIConstraintLayout) rootView, ivCover,
          rlBackground, tvDownloadCount, tvMpaSize, tvTitle);
    }
    // For example, if iv_cover and rl_background are found but tv_download_count is not, id is
    // R.id.tv_download_count. tv_mpa_size and tv_title are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
