/*
 * Binds the item_edit_scan_book_tab layout to its LinearLayout root and two text views, found
 * through item_scan_book_tab_delete and item_scan_book_tab_name. inflate builds the tree and bind
 * resolves both ids in that order. The binding exists only when both views are present.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemEditScanBookTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemScanBookTabDelete;

  @NonNull
  public final TextView itemScanBookTabName;

  private ItemEditScanBookTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemScanBookTabDelete, @NonNull TextView itemScanBookTabName) {
    this.rootView = rootView;
    this.itemScanBookTabDelete = itemScanBookTabDelete;
    this.itemScanBookTabName = itemScanBookTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditScanBookTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and the inflater ignores its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditScanBookTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent size the root's layout params while the caller
    // decides about attachment.
    View root = inflater.inflate(R.layout.item_edit_scan_book_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditScanBookTabBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // The delete view is checked first, so if both views are absent the error names
      // item_scan_book_tab_delete.
      id = R.id.item_scan_book_tab_delete;
      TextView itemScanBookTabDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemScanBookTabDelete == null) {
        break missingId;
      }

      id = R.id.item_scan_book_tab_name;
      TextView itemScanBookTabName = ViewBindings.findChildViewById(rootView, id);
      if (itemScanBookTabName == null) {
        break missingId;
      }

      return new ItemEditScanBookTabBinding((LinearLayout) rootView, itemScanBookTabDelete,
          itemScanBookTabName);
    }
    // getResourceName is called only on this failure path, after a break has left id at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
