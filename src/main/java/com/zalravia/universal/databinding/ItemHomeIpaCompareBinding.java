/*
 * Binds the item_home_ipa_compare layout, a RelativeLayout root with one RelativeLayout child,
 * ll_compare. inflate builds the tree and passes it to bind, which returns a binding only when
 * ll_compare is found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemHomeIpaCompareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llCompare;

  private ItemHomeIpaCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llCompare) {
    this.rootView = rootView;
    this.llCompare = llCompare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIpaCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIpaCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but not the attach flag, so the root takes the parent's layout
    // params and is attached, if at all, by the addView below.
    View root = inflater.inflate(R.layout.item_home_ipa_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIpaCompareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_compare;
      RelativeLayout llCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCompare == null) {
        break missingId;
      }

      // Both the root and ll_compare must be RelativeLayouts in the layout, or the cast or the
      // typed lookup fails with ClassCastException.
      return new ItemHomeIpaCompareBinding((RelativeLayout) rootView, llCompare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
