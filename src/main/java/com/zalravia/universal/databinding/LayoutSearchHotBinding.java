/*
 * Inflates or wraps the layout_search_hot layout and exposes one image view and two text views
 * under a LinearLayout root. Both inflate overloads lead into bind, which finds each child by id
 * and throws an exception naming the first one that is absent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LayoutSearchHotBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout with another top element fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHotBg;

  @NonNull
  public final AppCompatTextView tvHotNum;

  @NonNull
  public final AppCompatTextView tvHotText;

  private LayoutSearchHotBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHotBg, @NonNull AppCompatTextView tvHotNum,
      @NonNull AppCompatTextView tvHotText) {
    this.rootView = rootView;
    this.ivHotBg = ivHotBg;
    this.tvHotNum = tvHotNum;
    this.tvHotText = tvHotText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the LayoutParams; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_hot_bg is checked first; if it is missing, id keeps R.id.iv_hot_bg and neither text view
    // is searched.
    missingId: {
      id = R.id.iv_hot_bg;
      AppCompatImageView ivHotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHotBg == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      AppCompatTextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tv_hot_text;
      AppCompatTextView tvHotText = ViewBindings.findChildViewById(rootView, id);
      if (tvHotText == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new LayoutSearchHotBinding((LinearLayout) rootView, ivHotBg, tvHotNum, tvHotText);
    }
    // The numeric id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
