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

import com.zalravia.universal.R;

/**
 * Binding for old_sys_partlist_rcv_item. All five children are required and non-null once bind()
 * returns.
 */
public final class OldSysPartlistRcvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TextView tvItemDec;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  private OldSysPartlistRcvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivTag,
      @NonNull TextView tvItemDec, @NonNull TextView tvLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvItemDec = tvItemDec;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldSysPartlistRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldSysPartlistRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false, so attaching follows attachToParent alone; parent
    // still sets the layout params.
    View root = inflater.inflate(R.layout.old_sys_partlist_rcv_item, parent, false);
    // This throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldSysPartlistRcvItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // Ids are checked in field order, and the first absent one ends the search and is the one
      // reported. For example, a layout lacking iv_tag and tv_line reports iv_tag.
      id = R.id.iv_cover;
      // Both image views must be AppCompatImageView or a subclass. Another type under the id
      // throws ClassCastException here.
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new OldSysPartlistRcvItemBinding((ConstraintLayout) rootView, ivCover, ivTag,
          tvItemDec, tvLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
