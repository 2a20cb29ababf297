/*
 * Inflates or wraps the layout_search_dub_program layout and exposes an image view and three text
 * views under a LinearLayoutCompat root. The inflate overloads delegate to bind, which resolves
 * the children by id in declaration order. bind returns the holder only when all four are present
 * and otherwise throws an exception naming the first id it could not find. The fields are final,
 * so a holder stays tied to the one view tree it was bound to.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class LayoutSearchDubProgramBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind's cast fails with a ClassCastException if the layout's
   * top element is a different class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up as a QMUIRadiusImageView; a view with this id but of another class fails at the
   * assignment in bind.
   */
  @NonNull
  public final QMUIRadiusImageView ivBackdrop;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDec;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutSearchDubProgramBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView ivBackdrop, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvDec, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivBackdrop = ivBackdrop;
    this.tvAuthor = tvAuthor;
    this.tvDec = tvDec;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchDubProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchDubProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; with attachToParent true it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.layout_search_dub_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchDubProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if iv_backdrop and tv_author exist but tv_dec does not, the break leaves id at
    // R.id.tv_dec, and tv_name is never searched.
    missingId: {
      id = R.id.iv_backdrop;
      QMUIRadiusImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      AppCompatTextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new LayoutSearchDubProgramBinding((LinearLayoutCompat) rootView, ivBackdrop, tvAuthor,
          tvDec, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
