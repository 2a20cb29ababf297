/*
 * Holds typed references to the views of the item_sentence_layout layout, so callers reach each
 * child without repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order, casts the root to LinearLayout
 * and hands everything to the private constructor. The first child that cannot be found stops
 * binding with a NullPointerException that names its resource id. Once built, the object only
 * stores these final references and keeps no other state.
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

public final class ItemSentenceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSentenceDetail;

  /**
   * Declared as a plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View itemSentenceDivider;

  @NonNull
  public final QMUIRadiusImageView itemSentencePrefixIcon;

  @NonNull
  public final TextView itemSentencePrefixName;

  @NonNull
  public final LinearLayoutCompat itemSentencePrefixView;

  /**
   * Not found by id: bind reuses the root view here, so this field and getRoot() return the same
   * instance.
   */
  @NonNull
  public final LinearLayout itemSentenceRoot;

  @NonNull
  public final TextView itemSentenceTitle;

  private ItemSentenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSentenceDetail, @NonNull View itemSentenceDivider,
      @NonNull QMUIRadiusImageView itemSentencePrefixIcon,
      @NonNull TextView itemSentencePrefixName,
      @NonNull LinearLayoutCompat itemSentencePrefixView, @NonNull LinearLayout itemSentenceRoot,
      @NonNull TextView itemSentenceTitle) {
    this.rootView = rootView;
    this.itemSentenceDetail = itemSentenceDetail;
    this.itemSentenceDivider = itemSentenceDivider;
    this.itemSentencePrefixIcon = itemSentencePrefixIcon;
    this.itemSentencePrefixName = itemSentencePrefixName;
    this.itemSentencePrefixView = itemSentencePrefixView;
    this.itemSentenceRoot = itemSentenceRoot;
    this.itemSentenceTitle = itemSentenceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching is done in the next step, so
    // this call returns the layout's own root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.item_sentence_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentenceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_sentence_detail;
      TextView itemSentenceDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemSentenceDetail == null) {
        break missingId;
      }

      id = R.id.item_sentence_divider;
      View itemSentenceDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemSentenceDivider == null) {
        break missingId;
      }

      id = R.id.item_sentence_prefix_icon;
      QMUIRadiusImageView itemSentencePrefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSentencePrefixIcon == null) {
        break missingId;
      }

      id = R.id.item_sentence_prefix_name;
      TextView itemSentencePrefixName = ViewBindings.findChildViewById(rootView, id);
      if (itemSentencePrefixName == null) {
        break missingId;
      }

      id = R.id.item_sentence_prefix_view;
      LinearLayoutCompat itemSentencePrefixView = ViewBindings.findChildViewById(rootView, id);
      if (itemSentencePrefixView == null) {
        break missingId;
      }

      // No lookup for this field, so it can never trigger the missing-id path. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout itemSentenceRoot = (LinearLayout) rootView;

      id = R.id.item_sentence_title;
      TextView itemSentenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSentenceTitle == null) {
        break missingId;
      }

      return new ItemSentenceLayoutBinding((LinearLayout) rootView, itemSentenceDetail,
          itemSentenceDivider, itemSentencePrefixIcon, itemSentencePrefixName,
          itemSentencePrefixView, itemSentenceRoot, itemSentenceTitle);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if both
    // detail and title are absent, the message names item_sentence_detail because it is checked
    // first. getResourceName returns the full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
