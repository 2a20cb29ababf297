/*
 * Holds typed references into the flip_program_read_after_rcv_item_normol layout: a
 * ConstraintLayout root and six child views of ImageView, LinearLayout and TextView types. Either
 * inflate overload produces the root view and passes it to bind. bind resolves the six children in
 * declaration order and throws on the first absent one, so each public field of a returned
 * instance is non-null and fixed for its lifetime.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipProgramReadAfterRcvItemNormolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemLock;

  @NonNull
  public final ImageView ivItemNotVip;

  /**
   * Declared LinearLayout. findChildViewById returns whatever class the layout inflates under
   * rl_content, so a different class there surfaces as a ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvItemPosition;

  private FlipProgramReadAfterRcvItemNormolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemLock, @NonNull ImageView ivItemNotVip,
      @NonNull LinearLayout rlContent, @NonNull TextView tvChinese, @NonNull TextView tvEnglish,
      @NonNull TextView tvItemPosition) {
    this.rootView = rootView;
    this.ivItemLock = ivItemLock;
    this.ivItemNotVip = ivItemNotVip;
    this.rlContent = rlContent;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvItemPosition = tvItemPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipProgramReadAfterRcvItemNormolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipProgramReadAfterRcvItemNormolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_program_read_after_rcv_item_normol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipProgramReadAfterRcvItemNormolBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Breaking out of the labeled block skips the constructor
    // and carries that id to the error path: with tv_english absent after four successful lookups,
    // tv_english is reported.
    int id;
    missingId: {
      id = R.id.iv_item_lock;
      ImageView ivItemLock = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLock == null) {
        break missingId;
      }

      id = R.id.iv_item_not_vip;
      ImageView ivItemNotVip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNotVip == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_item_position;
      TextView tvItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPosition == null) {
        break missingId;
      }

      // The root cast requires the inflated or passed view to be a ConstraintLayout. Any other
      // class throws ClassCastException here rather than the NullPointerException below.
      return new FlipProgramReadAfterRcvItemNormolBinding((ConstraintLayout) rootView, ivItemLock,
          ivItemNotVip, rlContent, tvChinese, tvEnglish, tvItemPosition);
    }
    // getResourceName turns the int id into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
