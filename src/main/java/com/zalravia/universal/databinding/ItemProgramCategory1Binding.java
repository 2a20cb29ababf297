/*
 * Binds the item_program_category_1 layout, rooted in a ConstraintLayout, to an object with its
 * checkbox image, a LinearLayout content container, and description and title text views. inflate
 * creates the tree and delegates to bind, which looks up iv_checkbox, rl_content, tv_program_dec
 * and tv_program_title in that order. bind throws at the first absent one and otherwise builds a
 * binding that is not changed afterward.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemProgramCategory1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  /**
   * Typed as LinearLayout, so the view with ID rl_content must be a LinearLayout; a view of
   * another class there fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final AppCompatTextView tvProgramDec;

  @NonNull
  public final AppCompatTextView tvProgramTitle;

  private ItemProgramCategory1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckbox, @NonNull LinearLayout rlContent,
      @NonNull AppCompatTextView tvProgramDec, @NonNull AppCompatTextView tvProgramTitle) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.rlContent = rlContent;
    this.tvProgramDec = tvProgramDec;
    this.tvProgramTitle = tvProgramTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root every time: the view that inflate created or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemProgramCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root; when attachToParent is true
    // the root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_program_category_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramCategory1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_checkbox;
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_program_dec;
      AppCompatTextView tvProgramDec = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDec == null) {
        break missingId;
      }

      id = R.id.tv_program_title;
      AppCompatTextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      // If all four lookups pass but the layout root is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the missing-ID error.
      return new ItemProgramCategory1Binding((ConstraintLayout) rootView, ivCheckbox, rlContent,
          tvProgramDec, tvProgramTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
