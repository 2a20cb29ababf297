/*
 * Binds a list item child layout with a ConstraintLayout root holding an icon, a plain View, a
 * QMUILinearLayout and two text views. bind looks up all five by id in order and builds the holder
 * only if each is found; inflate produces the root and forwards it to bind, which is also usable
 * on an already inflated root.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.fanzhuan.R;

public final class FlipMajorPartlistRcvItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  /**
   * Declared as View, so whatever view class the layout places under line1 is accepted without a
   * narrower type check.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentEn;

  private FlipMajorPartlistRcvItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull View line1, @NonNull QMUILinearLayout qmuiLlBg,
      @NonNull TextView tvContent, @NonNull TextView tvContentEn) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.line1 = line1;
    this.qmuiLlBg = qmuiLlBg;
    this.tvContent = tvContent;
    this.tvContentEn = tvContentEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipMajorPartlistRcvItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_width and layout_height from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipMajorPartlistRcvItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step; passing true with a null parent would reach addView on
    // null.
    View root = inflater.inflate(R.layout.flip_major_partlist_rcv_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipMajorPartlistRcvItemChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Example: if the icon and line1 exist but qmui_ll_bg is missing, id becomes R.id.qmui_ll_bg
      // before the failed lookup, and the thrown message names that resource while tv_content and
      // tv_content_en are never looked up.
      id = R.id.qmui_ll_bg;
      QMUILinearLayout qmuiLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_en;
      TextView tvContentEn = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FlipMajorPartlistRcvItemChildBinding((ConstraintLayout) rootView, ivItemIcon, line1,
          qmuiLlBg, tvContent, tvContentEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
