/*
 * Binds the recording question layout: a state image, a result container and four text views for
 * add, delete, reset and time. bind walks the six ids in order, keeping the current id in a local
 * so that the first failed lookup determines the error message; only when all six succeed does it
 * call the private constructor. The inflate overloads differ only in whether a parent is given and
 * whether the new root is added to it.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipLayoutQuestionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecordState;

  /**
   * Looked up by id among the root's descendants, so it is a separate container inside the layout,
   * not rootView itself, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llResultRecord;

  @NonNull
  public final AppCompatTextView tvAddRecord;

  @NonNull
  public final AppCompatTextView tvDeleteRecord;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvResetRecord;

  private FlipLayoutQuestionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRecordState, @NonNull LinearLayout llResultRecord,
      @NonNull AppCompatTextView tvAddRecord, @NonNull AppCompatTextView tvDeleteRecord,
      @NonNull AppCompatTextView tvRecordTime, @NonNull AppCompatTextView tvResetRecord) {
    this.rootView = rootView;
    this.ivRecordState = ivRecordState;
    this.llResultRecord = llResultRecord;
    this.tvAddRecord = tvAddRecord;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvResetRecord = tvResetRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipLayoutQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipLayoutQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_layout_question_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipLayoutQuestionRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup jumps past the return with a single break; falling out of this block is
    // the only way to reach the throw.
    missingId: {
      id = R.id.iv_record_state;
      AppCompatImageView ivRecordState = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordState == null) {
        break missingId;
      }

      id = R.id.ll_result_record;
      LinearLayout llResultRecord = ViewBindings.findChildViewById(rootView, id);
      if (llResultRecord == null) {
        break missingId;
      }

      id = R.id.tv_add_record;
      AppCompatTextView tvAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecord == null) {
        break missingId;
      }

      // Example: if the first three views exist but tv_delete_record is missing, the break happens
      // with id set to R.id.tv_delete_record, the message ends with its
      // package:id/tv_delete_record name, and the last two lookups are never tried.
      id = R.id.tv_delete_record;
      AppCompatTextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      AppCompatTextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_reset_record;
      AppCompatTextView tvResetRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvResetRecord == null) {
        break missingId;
      }

      // The root is cast without a check, so this binding requires a LinearLayout at the top of
      // the layout.
      return new FlipLayoutQuestionRecordBinding((LinearLayout) rootView, ivRecordState,
          llResultRecord, tvAddRecord, tvDeleteRecord, tvRecordTime, tvResetRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
