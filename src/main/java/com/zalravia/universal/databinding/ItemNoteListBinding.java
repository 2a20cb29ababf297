/*
 * Binds item_note_list, which has a LinearLayout root with two TextViews, itemNodeDetail and
 * itemNodeSelectText, under it; bind looks them up by id and keeps them in final fields. inflate
 * wraps bind, so both creation paths run the same checks.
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

public final class ItemNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNodeDetail;

  @NonNull
  public final TextView itemNodeSelectText;

  private ItemNoteListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNodeDetail,
      @NonNull TextView itemNodeSelectText) {
    this.rootView = rootView;
    this.itemNodeDetail = itemNodeDetail;
    this.itemNodeSelectText = itemNodeSelectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned here, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_note_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // If item_node_detail is missing, the method stops there and never looks for
    // item_node_select_text, so only that first id appears in the message.
    missingId: {
      id = R.id.item_node_detail;
      TextView itemNodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeDetail == null) {
        break missingId;
      }

      id = R.id.item_node_select_text;
      TextView itemNodeSelectText = ViewBindings.findChildViewById(rootView, id);
      if (itemNodeSelectText == null) {
        break missingId;
      }

      // Both views were found at this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemNoteListBinding((LinearLayout) rootView, itemNodeDetail, itemNodeSelectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
