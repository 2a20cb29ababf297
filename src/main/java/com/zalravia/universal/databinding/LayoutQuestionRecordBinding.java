/*
 * Inflates or wraps the layout_question_record layout and gives typed access to its six child
 * views, held in final fields next to the LinearLayout root. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order. It either builds the holder or throws an
 * exception naming the first id it could not find. The holder keeps only these references, so one
 * instance can serve the inflated view for as long as that view lives.
 */
package com.zalravia.universal.databinding;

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

import com.zalravia.universal.R;

public final class LayoutQuestionRecordBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecordState;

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

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutQuestionRecordBinding(@NonNull LinearLayout rootView,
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
  public static LayoutQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a parent and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built against it; attaching is done
    // by addView below, so the returned root is the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.layout_question_record, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: if iv_record_state is found but ll_result_record is not, id still
    // holds R.id.ll_result_record at the break, and the message names that view.
    missingId: {
      id = R.id.iv_record_state;
      // findChildViewById searches only below rootView and returns null when no descendant has
      // this id or rootView is not a ViewGroup; a view of another class triggers a
      // ClassCastException at this assignment.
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

      return new LayoutQuestionRecordBinding((LinearLayout) rootView, ivRecordState, llResultRecord,
          tvAddRecord, tvDeleteRecord, tvRecordTime, tvResetRecord);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
