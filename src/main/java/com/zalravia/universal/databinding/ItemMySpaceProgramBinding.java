/*
 * Binds the item_my_space_program layout: a LinearLayout root with one QMUIRadiusImageView and one
 * AppCompatTextView, found by id in bind and stored in final fields. inflate builds the tree and
 * delegates to bind, which throws if either view is absent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ItemMySpaceProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView itemMySpaceProgramImage;

  @NonNull
  public final AppCompatTextView itemMySpaceProgramTitle;

  private ItemMySpaceProgramBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView itemMySpaceProgramImage,
      @NonNull AppCompatTextView itemMySpaceProgramTitle) {
    this.rootView = rootView;
    this.itemMySpaceProgramImage = itemMySpaceProgramImage;
    this.itemMySpaceProgramTitle = itemMySpaceProgramTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySpaceProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySpaceProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params but is not attached here, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.item_my_space_program, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySpaceProgramBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // There are only two lookups: if the image is missing, the title is never searched, and id
    // still holds item_my_space_program_image when the block is left.
    missingId: {
      id = R.id.item_my_space_program_image;
      QMUIRadiusImageView itemMySpaceProgramImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMySpaceProgramImage == null) {
        break missingId;
      }

      id = R.id.item_my_space_program_title;
      AppCompatTextView itemMySpaceProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMySpaceProgramTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemMySpaceProgramBinding((LinearLayout) rootView, itemMySpaceProgramImage,
          itemMySpaceProgramTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
