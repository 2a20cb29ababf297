/*
 * Binds the tab_category layout, a RelativeLayout root holding one text view. bind casts the given
 * view to RelativeLayout, finds tv_tab_category beneath it, and throws a NullPointerException
 * naming the id if that child is missing.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.R;

public final class TabCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTabCategory;

  @NonNull
  public final AppCompatTextView tvTabCategory;

  private TabCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTabCategory, @NonNull AppCompatTextView tvTabCategory) {
    this.rootView = rootView;
    this.rlTabCategory = rlTabCategory;
    this.tvTabCategory = tvTabCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // With attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.tab_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCategoryBinding bind(@NonNull View rootView) {
    // The root layout doubles as the rlTabCategory view
    RelativeLayout _rootView = (RelativeLayout) rootView;
    int id;
    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before a missing child could be reported.
    missingId: {
      id = R.id.tv_tab_category;
      AppCompatTextView tvTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCategory == null) {
        break missingId;
      }

      // rlTabCategory and getRoot return one instance, so padding, listeners or visibility set
      // through either act on the whole inflated tab.
      return new TabCategoryBinding(_rootView, _rootView, tvTabCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
