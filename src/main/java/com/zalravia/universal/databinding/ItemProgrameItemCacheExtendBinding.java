/*
 * Binds the item_programe_item_cache_extend layout, rooted in a RelativeLayout, to an object
 * holding a RelativeLayout under rl_del and five TextViews. inflate builds the tree and defers to
 * bind, which looks up rl_del, tv_content, tv_last, tv_size, tv_type_lrc and tv_type_mp3 in that
 * order and throws at the first absent one. Otherwise bind builds a binding whose six public
 * fields are all set and final.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemProgrameItemCacheExtendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout, unlike the other five children, so the view with ID rl_del must be one.
   */
  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTypeLrc;

  @NonNull
  public final TextView tvTypeMp3;

  private ItemProgrameItemCacheExtendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDel, @NonNull TextView tvContent, @NonNull TextView tvLast,
      @NonNull TextView tvSize, @NonNull TextView tvTypeLrc, @NonNull TextView tvTypeMp3) {
    this.rootView = rootView;
    this.rlDel = rlDel;
    this.tvContent = tvContent;
    this.tvLast = tvLast;
    this.tvSize = tvSize;
    this.tvTypeLrc = tvTypeLrc;
    this.tvTypeMp3 = tvTypeMp3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrameItemCacheExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrameItemCacheExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the item root itself; parent only shapes its
    // LayoutParams, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_programe_item_cache_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrameItemCacheExtendBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Example: if rl_del is absent, the first check breaks with id equal to R.id.rl_del and no
    // other child is searched. If all six exist, the block returns and the throw below is skipped.
    missingId: {
      id = R.id.rl_del;
      RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_type_lrc;
      TextView tvTypeLrc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLrc == null) {
        break missingId;
      }

      id = R.id.tv_type_mp3;
      TextView tvTypeMp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMp3 == null) {
        break missingId;
      }

      return new ItemProgrameItemCacheExtendBinding((RelativeLayout) rootView, rlDel, tvContent,
          tvLast, tvSize, tvTypeLrc, tvTypeMp3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a mismatched layout must catch NullPointerException, the type
    // thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
