/*
 * Binds the item_current_read layout, whose LinearLayout root holds two AppCompatTextViews, for
 * the description and the title, and a QMUIRadiusImageView for the image. bind searches for the
 * three children in the order description, image, title, and returns a binding only when all are
 * present. inflate creates the view tree and routes it through the same bind.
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

public final class ItemCurrentReadBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three views below are found among its descendants, never the root
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 描述
   */
  @NonNull
  public final AppCompatTextView itemCurrentReadDesc;

  /**
   * 图片
   */
  @NonNull
  public final QMUIRadiusImageView itemCurrentReadImage;

  /**
   * 标题
   */
  @NonNull
  public final AppCompatTextView itemCurrentReadTitle;

  /**
   * Private; bind is the only caller and passes only views that have passed their null checks.
   */
  private ItemCurrentReadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemCurrentReadDesc,
      @NonNull QMUIRadiusImageView itemCurrentReadImage,
      @NonNull AppCompatTextView itemCurrentReadTitle) {
    this.rootView = rootView;
    this.itemCurrentReadDesc = itemCurrentReadDesc;
    this.itemCurrentReadImage = itemCurrentReadImage;
    this.itemCurrentReadTitle = itemCurrentReadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attaching is left to addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_current_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentReadBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is itemCurrentReadDesc, itemCurrentReadImage, itemCurrentReadTitle; if the
    // image is missing, the message names itemCurrentReadImage and the title is never searched.
    missingId: {
      id = R.id.itemCurrentReadDesc;
      AppCompatTextView itemCurrentReadDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentReadDesc == null) {
        break missingId;
      }

      id = R.id.itemCurrentReadImage;
      QMUIRadiusImageView itemCurrentReadImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentReadImage == null) {
        break missingId;
      }

      id = R.id.itemCurrentReadTitle;
      AppCompatTextView itemCurrentReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentReadTitle == null) {
        break missingId;
      }

      return new ItemCurrentReadBinding((LinearLayout) rootView, itemCurrentReadDesc,
          itemCurrentReadImage, itemCurrentReadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
