/*
 * Binds the item_systematics layout, whose root is a CardView holding a custom-font title, a
 * background image, a LinearLayout named llDays and three AppCompatTextViews. Inflation goes
 * through the two-argument inflate path into bind. bind performs six id lookups in declaration
 * order before constructing the object. The first lookup that returns null ends binding with a
 * NullPointerException naming that id, so a partially bound object is never returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ItemSystematicsBinding implements ViewBinding {
  /**
   * Root of the card layout, returned by getRoot with the CardView type, so card-specific methods
   * need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView itemTitle;

  @NonNull
  public final AppCompatImageView ivSystematicsBg;

  /**
   * Found by its own id. bind does not check whether tvDays sits inside it; each is only required
   * to exist somewhere under the root.
   */
  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvItemDec;

  @NonNull
  public final AppCompatTextView tvState;

  private ItemSystematicsBinding(@NonNull CardView rootView, @NonNull CustomFontTextView itemTitle,
      @NonNull AppCompatImageView ivSystematicsBg, @NonNull LinearLayout llDays,
      @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvItemDec,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.ivSystematicsBg = ivSystematicsBg;
    this.llDays = llDays;
    this.tvDays = tvDays;
    this.tvItemDec = tvItemDec;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystematicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystematicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below, so the inflated
    // CardView, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_systematics, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystematicsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_title;
      CustomFontTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_systematics_bg;
      AppCompatImageView ivSystematicsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSystematicsBg == null) {
        break missingId;
      }

      id = R.id.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_item_dec;
      AppCompatTextView tvItemDec = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDec == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here, after all six lookups have already passed.
      return new ItemSystematicsBinding((CardView) rootView, itemTitle, ivSystematicsBg, llDays,
          tvDays, tvItemDec, tvState);
    }
    // The message uses the id of the failed lookup. For example, a layout lacking both tv_days and
    // tv_state reports tv_days, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
