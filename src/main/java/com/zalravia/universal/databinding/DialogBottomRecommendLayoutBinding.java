/*
 * Binds the dialog_bottom_recommend_layout layout, a RelativeLayout root holding five children: an
 * ad image of type QMUIRadiusImageView, a cancel AppCompatButton, a date TextView, an ImageView
 * and a RecyclerView. inflate builds the view tree without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind resolves the five children one after another
 * and builds the binding only when every lookup succeeds. The first missing id stops the lookups
 * and is reported by resource name in a NullPointerException. The binding only holds the views; it
 * sets no content, listeners or adapter.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class DialogBottomRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView recommendDialogAd;

  @NonNull
  public final AppCompatButton recommendDialogCancel;

  @NonNull
  public final TextView recommendDialogDate;

  @NonNull
  public final ImageView recommendDialogImage;

  /**
   * bind attaches no adapter or layout manager; the RecyclerView is handed over exactly as
   * inflated.
   */
  @NonNull
  public final RecyclerView recommendDialogRcv;

  private DialogBottomRecommendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView recommendDialogAd,
      @NonNull AppCompatButton recommendDialogCancel, @NonNull TextView recommendDialogDate,
      @NonNull ImageView recommendDialogImage, @NonNull RecyclerView recommendDialogRcv) {
    this.rootView = rootView;
    this.recommendDialogAd = recommendDialogAd;
    this.recommendDialogCancel = recommendDialogCancel;
    this.recommendDialogDate = recommendDialogDate;
    this.recommendDialogImage = recommendDialogImage;
    this.recommendDialogRcv = recommendDialogRcv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while leaving
    // attachment to the branch below, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.dialog_bottom_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRecommendLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The five lookups run in field order: ad, cancel, date, image, then the RecyclerView, and
      // each one overwrites id before searching.
      id = R.id.recommend_dialog_ad;
      // The assignment casts the found view to QMUIRadiusImageView, so a view with this id of
      // another type fails with a ClassCastException rather than a null.
      QMUIRadiusImageView recommendDialogAd = ViewBindings.findChildViewById(rootView, id);
      if (recommendDialogAd == null) {
        break missingId;
      }

      id = R.id.recommend_dialog_cancel;
      AppCompatButton recommendDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (recommendDialogCancel == null) {
        break missingId;
      }

      id = R.id.recommend_dialog_date;
      TextView recommendDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (recommendDialogDate == null) {
        break missingId;
      }

      id = R.id.recommend_dialog_image;
      ImageView recommendDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendDialogImage == null) {
        break missingId;
      }

      id = R.id.recommend_dialog_rcv;
      // The RecyclerView is resolved last, so a layout missing it fails only after the four views
      // before it are found.
      RecyclerView recommendDialogRcv = ViewBindings.findChildViewById(rootView, id);
      if (recommendDialogRcv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found; a root of any
      // other type throws ClassCastException here.
      return new DialogBottomRecommendLayoutBinding((RelativeLayout) rootView, recommendDialogAd,
          recommendDialogCancel, recommendDialogDate, recommendDialogImage, recommendDialogRcv);
    }
    // Because lookups stop at the first miss, a layout lacking both recommend_dialog_date and
    // recommend_dialog_rcv reports only recommend_dialog_date, and fixing it would then expose the
    // RecyclerView miss on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
