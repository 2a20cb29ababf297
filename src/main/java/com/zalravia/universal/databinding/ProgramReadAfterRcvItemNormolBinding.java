/*
 * Binds the program_read_after_rcv_item_normol layout to typed fields: a ConstraintLayout root
 * plus two ImageViews, a LinearLayout, a TagFlowLayout and two TextViews. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each child by id, throws on the first
 * one that is absent, and only then builds the object through the private constructor.
 */
package com.zalravia.universal.databinding;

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

import com.zalravia.common.widget.flowlayout.TagFlowLayout;
import com.zalravia.universal.R;

public final class ProgramReadAfterRcvItemNormolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemLock;

  @NonNull
  public final ImageView ivItemNotVip;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TagFlowLayout tfEnglish;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvItemPosition;

  /**
   * Private so that every instance comes from bind, which has already found each view; the public
   * fields are therefore never null.
   */
  private ProgramReadAfterRcvItemNormolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemLock, @NonNull ImageView ivItemNotVip,
      @NonNull LinearLayout rlContent, @NonNull TagFlowLayout tfEnglish,
      @NonNull TextView tvChinese, @NonNull TextView tvItemPosition) {
    this.rootView = rootView;
    this.ivItemLock = ivItemLock;
    this.ivItemNotVip = ivItemNotVip;
    this.rlContent = rlContent;
    this.tfEnglish = tfEnglish;
    this.tvChinese = tvChinese;
    this.tvItemPosition = tvItemPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramReadAfterRcvItemNormolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramReadAfterRcvItemNormolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done below by hand. The parent only supplies
    // layout params, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.program_read_after_rcv_item_normol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramReadAfterRcvItemNormolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are looked up in field order, so only the first missing one is reported. If
    // iv_item_lock is found but iv_item_not_vip is not, the break leaves id equal to
    // R.id.iv_item_not_vip.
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

      id = R.id.tf_english;
      TagFlowLayout tfEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tfEnglish == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_item_position;
      TextView tvItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPosition == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ProgramReadAfterRcvItemNormolBinding((ConstraintLayout) rootView, ivItemLock,
          ivItemNotVip, rlContent, tfEnglish, tvChinese, tvItemPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
