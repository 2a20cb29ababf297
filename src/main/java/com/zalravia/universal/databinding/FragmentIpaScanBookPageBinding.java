/*
 * Binds the layout R.layout.fragment_ipa_scan_book_page, whose root must be a LinearLayout, to six
 * typed child views, one of them a SwipeRecyclerView from an external library. The inflate
 * overloads inflate the layout and delegate to bind, which looks up each id in order and
 * constructs the instance only when all six are present, so every public field is non-null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zalravia.universal.R;

public final class FragmentIpaScanBookPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomEdit;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlImportStatus;

  @NonNull
  public final RelativeLayout rlMove;

  /**
   * Typed as SwipeRecyclerView, so the view with id scanBookItemRcv must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView scanBookItemRcv;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reachable only from bind; stores the found views without further checks.
   */
  private FragmentIpaScanBookPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomEdit, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlImportStatus, @NonNull RelativeLayout rlMove,
      @NonNull SwipeRecyclerView scanBookItemRcv, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llBottomEdit = llBottomEdit;
    this.rlDelete = rlDelete;
    this.rlImportStatus = rlImportStatus;
    this.rlMove = rlMove;
    this.scanBookItemRcv = scanBookItemRcv;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpaScanBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpaScanBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ipa_scan_book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpaScanBookPageBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      // Order matters for error reporting: if both rl_delete and tv_status are missing, id holds
      // R.id.rl_delete at the break, so only rl_delete is named.
      id = R.id.ll_bottom_edit;
      LinearLayout llBottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (llBottomEdit == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_import_status;
      RelativeLayout rlImportStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlImportStatus == null) {
        break missingId;
      }

      id = R.id.rl_move;
      RelativeLayout rlMove = ViewBindings.findChildViewById(rootView, id);
      if (rlMove == null) {
        break missingId;
      }

      id = R.id.scanBookItemRcv;
      SwipeRecyclerView scanBookItemRcv = ViewBindings.findChildViewById(rootView, id);
      if (scanBookItemRcv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all six lookups succeeded.
      return new FragmentIpaScanBookPageBinding((LinearLayout) rootView, llBottomEdit, rlDelete,
          rlImportStatus, rlMove, scanBookItemRcv, tvStatus);
    }
    // Converts the id left by the failing lookup into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
