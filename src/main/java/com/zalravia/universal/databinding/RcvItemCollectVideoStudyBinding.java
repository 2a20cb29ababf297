/*
 * Binds the rcv_item_collect_video_study layout: a LinearLayoutCompat root with an
 * AppCompatImageView ivCheckbox, a QMUIRadiusImageView and an AppCompatTextView. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the three children by id
 * in a fixed order, throws naming the first one that is absent, and otherwise builds the instance.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemCollectVideoStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final QMUIRadiusImageView ivCollectVideoStudy;

  @NonNull
  public final AppCompatTextView tvCollectVideoStudy;

  /**
   * Private; bind calls it only when all three views were found, so the public fields are never
   * null.
   */
  private RcvItemCollectVideoStudyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCheckbox,
      @NonNull QMUIRadiusImageView ivCollectVideoStudy,
      @NonNull AppCompatTextView tvCollectVideoStudy) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.ivCollectVideoStudy = ivCollectVideoStudy;
    this.tvCollectVideoStudy = tvCollectVideoStudy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemCollectVideoStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemCollectVideoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rcv_item_collect_video_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemCollectVideoStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The views are checked in the order ivCheckbox, ivCollectVideoStudy, tvCollectVideoStudy. If
    // iv_checkbox is found but iv_collect_video_study is not, the message names
    // iv_collect_video_study and the text view is never looked up.
    missingId: {
      id = R.id.iv_checkbox;
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_collect_video_study;
      QMUIRadiusImageView ivCollectVideoStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectVideoStudy == null) {
        break missingId;
      }

      id = R.id.tv_collect_video_study;
      AppCompatTextView tvCollectVideoStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectVideoStudy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new RcvItemCollectVideoStudyBinding((LinearLayoutCompat) rootView, ivCheckbox,
          ivCollectVideoStudy, tvCollectVideoStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
