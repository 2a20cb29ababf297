/*
 * Binds the sys_partlist_rcv_item layout, a ConstraintLayout root holding a nested
 * ConstraintLayout, two image views, a QMUILinearLayout and two text views, to typed fields. Each
 * inflate overload builds the tree and calls bind. bind looks up cl_left, iv_cover, iv_tag,
 * qmui_ll_bg, tv_item_dec and tv_line in that order, throwing with the first missing id's name.
 * Only a complete set of six children reaches the private constructor, so every public field is
 * non-null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class SysPartlistRcvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under R.id.cl_left, distinct from the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTag;

  /**
   * Typed as QMUILinearLayout, so the view under R.id.qmui_ll_bg must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvItemDec;

  /**
   * A TextView found under R.id.tv_line.
   */
  @NonNull
  public final TextView tvLine;

  /**
   * Private; bind calls it only after all six lookups succeed.
   */
  private SysPartlistRcvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivTag, @NonNull QMUILinearLayout qmuiLlBg,
      @NonNull TextView tvItemDec, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.qmuiLlBg = qmuiLlBg;
    this.tvItemDec = tvItemDec;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysPartlistRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller adds getRoot() to a container and supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysPartlistRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.sys_partlist_rcv_item, parent, false);
    // The root is added by hand, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysPartlistRcvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_left;
      // Searches only rootView's children and returns null on no match; the generic result is cast
      // to ConstraintLayout at this assignment.
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.qmui_ll_bg;
      // A view under this id that is not a QMUILinearLayout fails here with ClassCastException
      // rather than reaching the throw below.
      QMUILinearLayout qmuiLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlBg == null) {
        break missingId;
      }

      id = R.id.tv_item_dec;
      TextView tvItemDec = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDec == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // and it runs only after all six children are found.
      return new SysPartlistRcvItemBinding((ConstraintLayout) rootView, clLeft, ivCover, ivTag,
          qmuiLlBg, tvItemDec, tvLine);
    }
    // id names the first failed lookup; for example, if iv_tag is absent, the later views are
    // never searched and the message names iv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
