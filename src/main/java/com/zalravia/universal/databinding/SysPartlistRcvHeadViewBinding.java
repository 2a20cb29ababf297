/*
 * Binds the sys_partlist_rcv_head_view layout, a LinearLayout root holding a nested LinearLayout,
 * a RecyclerView and two text views, to typed fields. Each inflate overload builds the tree and
 * calls bind. bind looks up ll_qa_num, rcv_headview, tv_go_tiwen and tv_title_ in that order,
 * throwing on the first one absent. When all four are found, they go to the private constructor
 * together.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class SysPartlistRcvHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found under R.id.ll_qa_num, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout llQaNum;

  @NonNull
  public final RecyclerView rcvHeadview;

  @NonNull
  public final TextView tvGoTiwen;

  /**
   * Found under R.id.tv_title_, not R.id.tv_title.
   */
  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Private; reached only from bind with all four views present.
   */
  private SysPartlistRcvHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQaNum, @NonNull RecyclerView rcvHeadview, @NonNull TextView tvGoTiwen,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.llQaNum = llQaNum;
    this.rcvHeadview = rcvHeadview;
    this.tvGoTiwen = tvGoTiwen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysPartlistRcvHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysPartlistRcvHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.sys_partlist_rcv_head_view, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysPartlistRcvHeadViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_qa_num;
      // Searches only rootView's children; a view of another class under this id throws
      // ClassCastException at this assignment.
      LinearLayout llQaNum = ViewBindings.findChildViewById(rootView, id);
      if (llQaNum == null) {
        break missingId;
      }

      id = R.id.rcv_headview;
      RecyclerView rcvHeadview = ViewBindings.findChildViewById(rootView, id);
      if (rcvHeadview == null) {
        break missingId;
      }

      id = R.id.tv_go_tiwen;
      TextView tvGoTiwen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTiwen == null) {
        break missingId;
      }

      // Because the id is R.id.tv_title_, a missing view here makes the message name tv_title_.
      id = R.id.tv_title_;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; it
      // happens only after every lookup succeeds.
      return new SysPartlistRcvHeadViewBinding((LinearLayout) rootView, llQaNum, rcvHeadview,
          tvGoTiwen, tvTitle);
    }
    // id holds whichever lookup broke out; for example, a missing rcv_headview gives a message
    // ending in package:id/rcv_headview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
