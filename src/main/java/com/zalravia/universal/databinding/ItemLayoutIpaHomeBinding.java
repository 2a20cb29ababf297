/*
 * Binds the item_layout_ipa_home layout, whose LinearLayout root holds a FlexboxLayout and a
 * TextView. inflate inflates and optionally attaches the layout, then defers to bind. bind finds
 * both children or throws, naming the first one that is missing.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zalravia.universal.R;

public final class ItemLayoutIpaHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout itemIpaFlex;

  @NonNull
  public final TextView itemIpaName;

  private ItemLayoutIpaHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout itemIpaFlex, @NonNull TextView itemIpaName) {
    this.rootView = rootView;
    this.itemIpaFlex = itemIpaFlex;
    this.itemIpaName = itemIpaName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutIpaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutIpaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by the addView below so
    // that bind receives the item root.
    View root = inflater.inflate(R.layout.item_layout_ipa_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutIpaHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the other item layouts, these ids are camel case, so the reported resource name
      // reads itemIpaFlex or itemIpaName.
      id = R.id.itemIpaFlex;
      FlexboxLayout itemIpaFlex = ViewBindings.findChildViewById(rootView, id);
      if (itemIpaFlex == null) {
        break missingId;
      }

      id = R.id.itemIpaName;
      TextView itemIpaName = ViewBindings.findChildViewById(rootView, id);
      if (itemIpaName == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, so a view with a RelativeLayout root would throw
      // ClassCastException.
      return new ItemLayoutIpaHomeBinding((LinearLayout) rootView, itemIpaFlex, itemIpaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
