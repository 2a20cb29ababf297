/*
 * Inflates or wraps the layout_search_top_view layout and exposes an edit text, an image view, an
 * inner LinearLayout and two text views under a LinearLayout root. Both inflate overloads end in
 * bind, which resolves the five children by id in declaration order. bind returns the holder only
 * if all five are present and otherwise throws an exception naming the first missing id. The
 * references are final and hold no other state.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LayoutSearchTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as an AppCompatEditText; a view with this id but of another class fails with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatImageView ivBtnDelete;

  @NonNull
  public final LinearLayout llInputView;

  @NonNull
  public final AppCompatTextView tvBtnCancel;

  @NonNull
  public final AppCompatTextView tvShowEdit;

  private LayoutSearchTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edit, @NonNull AppCompatImageView ivBtnDelete,
      @NonNull LinearLayout llInputView, @NonNull AppCompatTextView tvBtnCancel,
      @NonNull AppCompatTextView tvShowEdit) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivBtnDelete = ivBtnDelete;
    this.llInputView = llInputView;
    this.tvBtnCancel = tvBtnCancel;
    this.tvShowEdit = tvShowEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for LayoutParams here; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_search_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if edit and iv_btn_delete exist but ll_inputView does not, the break leaves id at
    // R.id.ll_inputView, and the remaining two lookups are skipped.
    missingId: {
      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete;
      AppCompatImageView ivBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDelete == null) {
        break missingId;
      }

      // The id is spelled ll_inputView, and the lookup must match the layout's id exactly.
      id = R.id.ll_inputView;
      LinearLayout llInputView = ViewBindings.findChildViewById(rootView, id);
      if (llInputView == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      AppCompatTextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_show_edit;
      AppCompatTextView tvShowEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEdit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new LayoutSearchTopViewBinding((LinearLayout) rootView, edit, ivBtnDelete, llInputView,
          tvBtnCancel, tvShowEdit);
    }
    // getResourceName gives the failing id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
