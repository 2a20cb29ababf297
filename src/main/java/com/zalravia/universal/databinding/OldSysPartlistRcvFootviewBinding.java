/*
 * Gives typed access to the old_sys_partlist_rcv_footview layout. Under its LinearLayout root are
 * the llQaNum row, the rcvFootview RecyclerView, the tvGoTiwen text and a title held in the
 * project's CustomFontTextView. inflate creates the tree and calls bind. bind resolves the four
 * children in a fixed order and either returns a binding with all of them or throws, so it never
 * returns a partly filled binding.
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

public final class OldSysPartlistRcvFootviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQaNum;

  @NonNull
  public final RecyclerView rcvFootview;

  @NonNull
  public final TextView tvGoTiwen;

  @NonNull
  public final CustomFontTextView tvTitle;

  private OldSysPartlistRcvFootviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQaNum, @NonNull RecyclerView rcvFootview,
      @NonNull TextView tvGoTiwen, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.llQaNum = llQaNum;
    this.rcvFootview = rcvFootview;
    this.tvGoTiwen = tvGoTiwen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldSysPartlistRcvFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldSysPartlistRcvFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout parameters. Attachment happens only
    // through the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.old_sys_partlist_rcv_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldSysPartlistRcvFootviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // Checks run in the order ll_qa_num, rcv_footview, tv_go_tiwen, tv_title_, and the first one
      // found missing is the one reported.
      id = R.id.ll_qa_num;
      LinearLayout llQaNum = ViewBindings.findChildViewById(rootView, id);
      if (llQaNum == null) {
        break missingId;
      }

      id = R.id.rcv_footview;
      RecyclerView rcvFootview = ViewBindings.findChildViewById(rootView, id);
      if (rcvFootview == null) {
        break missingId;
      }

      id = R.id.tv_go_tiwen;
      TextView tvGoTiwen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTiwen == null) {
        break missingId;
      }

      // The field tvTitle is read from the id tv_title_, trailing underscore included, so the
      // layout must keep that exact id for binding to succeed.
      id = R.id.tv_title_;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new OldSysPartlistRcvFootviewBinding((LinearLayout) rootView, llQaNum, rcvFootview,
          tvGoTiwen, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
