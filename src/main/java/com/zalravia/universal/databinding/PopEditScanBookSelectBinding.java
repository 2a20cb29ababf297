/*
 * Gives typed access to the pop_edit_scan_book_select layout, a RelativeLayout root with four
 * RelativeLayout children: rl_back, rl_cancel, rl_edit_catalog and rl_edit_current_content.
 * inflate builds the tree and calls bind, which looks the children up in that order. bind stops at
 * the first absent child and throws with its resource name. Only a tree holding all four yields a
 * binding, whose fields then stay fixed.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopEditScanBookSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlEditCatalog;

  @NonNull
  public final RelativeLayout rlEditCurrentContent;

  private PopEditScanBookSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlEditCatalog, @NonNull RelativeLayout rlEditCurrentContent) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlCancel = rlCancel;
    this.rlEditCatalog = rlEditCatalog;
    this.rlEditCurrentContent = rlEditCurrentContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditScanBookSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditScanBookSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does, which keeps bind working on the
    // layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_edit_scan_book_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditScanBookSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_edit_catalog;
      RelativeLayout rlEditCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rlEditCatalog == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all four children were found.
      id = R.id.rl_edit_current_content;
      RelativeLayout rlEditCurrentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlEditCurrentContent == null) {
        break missingId;
      }

      return new PopEditScanBookSelectBinding((RelativeLayout) rootView, rlBack, rlCancel,
          rlEditCatalog, rlEditCurrentContent);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
