/*
 * Binds the item_guess_like layout, a LinearLayout root holding a QMUIRadiusImageView and two
 * TextViews. inflate creates the tree and hands it to bind, which finds item_guess_image,
 * item_guess_text and item_guess_type among the root's descendants and keeps them in final fields;
 * the first one not found aborts with an exception naming its resource.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ItemGuessLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView itemGuessImage;

  @NonNull
  public final TextView itemGuessText;

  @NonNull
  public final TextView itemGuessType;

  private ItemGuessLikeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView itemGuessImage, @NonNull TextView itemGuessText,
      @NonNull TextView itemGuessType) {
    this.rootView = rootView;
    this.itemGuessImage = itemGuessImage;
    this.itemGuessText = itemGuessText;
    this.itemGuessType = itemGuessType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand, and only when
    // the flag is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_guess_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_guess_image;
      // findChildViewById gives null rather than throwing when no descendant has the id, which the
      // check below turns into a break out of the block.
      QMUIRadiusImageView itemGuessImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGuessImage == null) {
        break missingId;
      }

      id = R.id.item_guess_text;
      TextView itemGuessText = ViewBindings.findChildViewById(rootView, id);
      if (itemGuessText == null) {
        break missingId;
      }

      id = R.id.item_guess_type;
      TextView itemGuessType = ViewBindings.findChildViewById(rootView, id);
      if (itemGuessType == null) {
        break missingId;
      }

      return new ItemGuessLikeBinding((LinearLayout) rootView, itemGuessImage, itemGuessText,
          itemGuessType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
