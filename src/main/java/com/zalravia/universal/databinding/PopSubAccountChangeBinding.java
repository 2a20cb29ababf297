/*
 * Wraps the pop_sub_account_change layout so callers reach its LinearLayout root and the two child
 * views llContentHolder and tvEditAccount through typed final fields. Both inflate overloads end
 * in bind, which resolves each child by id and constructs the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopSubAccountChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentHolder;

  @NonNull
  public final TextView tvEditAccount;

  private PopSubAccountChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentHolder, @NonNull TextView tvEditAccount) {
    this.rootView = rootView;
    this.llContentHolder = llContentHolder;
    this.tvEditAccount = tvEditAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only supplies layout params for the root;
    // attaching is done separately below, and that step needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_sub_account_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubAccountChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_content_holder;
      LinearLayout llContentHolder = ViewBindings.findChildViewById(rootView, id);
      if (llContentHolder == null) {
        break missingId;
      }

      id = R.id.tv_edit_account;
      TextView tvEditAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after both children were already found.
      return new PopSubAccountChangeBinding((LinearLayout) rootView, llContentHolder,
          tvEditAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
