/*
 * Holds typed references into the flip_partlist_rcv_head_view layout: a LinearLayout root and four
 * child views found below it. Both inflate overloads finish in bind, which looks the children up
 * in a fixed order and throws on the first absent one. Every field of a returned instance is
 * therefore non-null and can be used without checks.
 */
package com.zalravia.fanzhuan.databinding;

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
import com.zalravia.fanzhuan.R;

public final class FlipPartlistRcvHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQaNum;

  @NonNull
  public final RecyclerView rcvHeadview;

  @NonNull
  public final TextView tvGoTiwen;

  @NonNull
  public final CustomFontTextView tvTitle;

  private FlipPartlistRcvHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQaNum, @NonNull RecyclerView rcvHeadview,
      @NonNull TextView tvGoTiwen, @NonNull CustomFontTextView tvTitle) {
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
  public static FlipPartlistRcvHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipPartlistRcvHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_partlist_rcv_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipPartlistRcvHeadViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found. For example, with ll_qa_num present but rcv_headview absent, the message names
    // rcv_headview and the last two lookups never run.
    int id;
    missingId: {
      id = R.id.ll_qa_num;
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

      // The resource id keeps its trailing underscore, tv_title_, while the field is tvTitle; the
      // view in the layout has to carry exactly this id for the lookup to succeed.
      id = R.id.tv_title_;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FlipPartlistRcvHeadViewBinding((LinearLayout) rootView, llQaNum, rcvHeadview,
          tvGoTiwen, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
