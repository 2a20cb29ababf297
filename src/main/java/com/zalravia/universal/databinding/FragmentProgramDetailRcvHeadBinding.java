/*
 * Holds typed references to the root and seven child views of the fragment_program_detail_rcv_head
 * layout. Both inflate overloads end in bind, the one place where children are looked up by ID and
 * the object is built. Callers that already hold an inflated view call bind directly. The fields
 * are final, so a binding stays tied to the views it was built from.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentProgramDetailRcvHeadBinding implements ViewBinding {
  /**
   * Same object that getRoot returns, typed as LinearLayout because bind casts the given root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeadSort;

  @NonNull
  public final LinearLayout llHeadSelect;

  @NonNull
  public final LinearLayout llHeadSort;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView tvHeadNum;

  @NonNull
  public final TextView tvHistoryText;

  @NonNull
  public final TextView tvSort;

  private FragmentProgramDetailRcvHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHeadSort, @NonNull LinearLayout llHeadSelect,
      @NonNull LinearLayout llHeadSort, @NonNull LinearLayout llHistory,
      @NonNull TextView tvHeadNum, @NonNull TextView tvHistoryText, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivHeadSort = ivHeadSort;
    this.llHeadSelect = llHeadSelect;
    this.llHeadSort = llHeadSort;
    this.llHistory = llHistory;
    this.tvHeadNum = tvHeadNum;
    this.tvHistoryText = tvHistoryText;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramDetailRcvHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDetailRcvHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent.
    // The parent still lets LayoutInflater build the root's layout params, and attaching happens
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_program_detail_rcv_head, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramDetailRcvHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found, and
    // the remaining lookups are skipped. For example, if ll_head_sort is absent, id equals
    // R.id.ll_head_sort at the break, and the message ends with its name in the
    // package:id/ll_head_sort form.
    missingId: {
      id = R.id.iv_head_sort;
      AppCompatImageView ivHeadSort = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSort == null) {
        break missingId;
      }

      id = R.id.ll_head_select;
      LinearLayout llHeadSelect = ViewBindings.findChildViewById(rootView, id);
      if (llHeadSelect == null) {
        break missingId;
      }

      id = R.id.ll_head_sort;
      LinearLayout llHeadSort = ViewBindings.findChildViewById(rootView, id);
      if (llHeadSort == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.tv_head_num;
      TextView tvHeadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadNum == null) {
        break missingId;
      }

      id = R.id.tv_history_text;
      TextView tvHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryText == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new FragmentProgramDetailRcvHeadBinding((LinearLayout) rootView, ivHeadSort,
          llHeadSelect, llHeadSort, llHistory, tvHeadNum, tvHistoryText, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
