/*
 * Holds typed references to the views of the item_all_note layout: a detail text, a divider, a
 * rounded icon, a name, a prefix container, a title, and the LinearLayout root. inflate builds the
 * layout and hands its root to bind. bind resolves six children in a fixed order and stops at the
 * first one absent. The resulting object is immutable and exposes the views through final fields
 * and getRoot.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ItemAllNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAllNoteDetail;

  @NonNull
  public final View itemAllNoteDivider;

  @NonNull
  public final QMUIRadiusImageView itemAllNoteIcon;

  @NonNull
  public final TextView itemAllNoteName;

  @NonNull
  public final LinearLayoutCompat itemAllNotePrefixView;

  @NonNull
  public final TextView itemAllNoteTitle;

  /**
   * Filled by bind with the root view itself rather than by a lookup, so it and getRoot refer to
   * one object.
   */
  @NonNull
  public final LinearLayout itemAllNoteView;

  private ItemAllNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAllNoteDetail,
      @NonNull View itemAllNoteDivider, @NonNull QMUIRadiusImageView itemAllNoteIcon,
      @NonNull TextView itemAllNoteName, @NonNull LinearLayoutCompat itemAllNotePrefixView,
      @NonNull TextView itemAllNoteTitle, @NonNull LinearLayout itemAllNoteView) {
    this.rootView = rootView;
    this.itemAllNoteDetail = itemAllNoteDetail;
    this.itemAllNoteDivider = itemAllNoteDivider;
    this.itemAllNoteIcon = itemAllNoteIcon;
    this.itemAllNoteName = itemAllNoteName;
    this.itemAllNotePrefixView = itemAllNotePrefixView;
    this.itemAllNoteTitle = itemAllNoteTitle;
    this.itemAllNoteView = itemAllNoteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent so it gets that container's layout params, but it is left
   * detached. It is added by hand only when attachToParent is true, which then requires parent to
   * be non-null.
   */
  @NonNull
  public static ItemAllNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves detail, divider, icon, name, prefix view and title in that order. It records each id
   * in id before looking it up, so the exception always names the earliest missing view. The root
   * must be a LinearLayout, or the casts throw a ClassCastException.
   */
  @NonNull
  public static ItemAllNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_all_note_detail;
      TextView itemAllNoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemAllNoteDetail == null) {
        break missingId;
      }

      id = R.id.item_all_note_divider;
      View itemAllNoteDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemAllNoteDivider == null) {
        break missingId;
      }

      id = R.id.item_all_note_icon;
      QMUIRadiusImageView itemAllNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAllNoteIcon == null) {
        break missingId;
      }

      id = R.id.item_all_note_name;
      TextView itemAllNoteName = ViewBindings.findChildViewById(rootView, id);
      if (itemAllNoteName == null) {
        break missingId;
      }

      id = R.id.item_all_note_prefix_view;
      LinearLayoutCompat itemAllNotePrefixView = ViewBindings.findChildViewById(rootView, id);
      if (itemAllNotePrefixView == null) {
        break missingId;
      }

      id = R.id.item_all_note_title;
      TextView itemAllNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAllNoteTitle == null) {
        break missingId;
      }

      // Bound after all six lookups succeed, by casting the root rather than searching for it.
      LinearLayout itemAllNoteView = (LinearLayout) rootView;

      return new ItemAllNoteBinding((LinearLayout) rootView, itemAllNoteDetail, itemAllNoteDivider,
          itemAllNoteIcon, itemAllNoteName, itemAllNotePrefixView, itemAllNoteTitle, itemAllNoteView);
    }
    // For example, if the icon and title are both absent, the loop breaks at item_all_note_icon,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
