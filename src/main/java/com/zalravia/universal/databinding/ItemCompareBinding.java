/*
 * Binds the item_compare layout, whose root is a RelativeLayout, to two nested RelativeLayouts and
 * four TextViews. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the six children by id in declaration order and builds a binding only when every one is
 * present, so afterwards the public final fields are all non-null.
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

public final class ItemCompareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCompare;

  @NonNull
  public final RelativeLayout rlItemCompare;

  @NonNull
  public final TextView tvCompare1;

  @NonNull
  public final TextView tvCompare2;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvRound;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private ItemCompareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlCompare,
      @NonNull RelativeLayout rlItemCompare, @NonNull TextView tvCompare1,
      @NonNull TextView tvCompare2, @NonNull TextView tvLock, @NonNull TextView tvRound) {
    this.rootView = rootView;
    this.rlCompare = rlCompare;
    this.rlItemCompare = rlItemCompare;
    this.tvCompare1 = tvCompare1;
    this.tvCompare2 = tvCompare2;
    this.tvLock = tvLock;
    this.tvRound = tvRound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are created for the inflated root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching by hand
    // afterwards keeps that root for bind while still using the parent's LayoutParams.
    View root = inflater.inflate(R.layout.item_compare, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // If tv_compare_1 and tv_compare_2 exist but tv_lock does not, id equals R.id.tv_lock at the
    // break and tv_round is never looked up.
    missingId: {
      id = R.id.rl_compare;
      RelativeLayout rlCompare = ViewBindings.findChildViewById(rootView, id);
      if (rlCompare == null) {
        break missingId;
      }

      id = R.id.rl_item_compare;
      RelativeLayout rlItemCompare = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCompare == null) {
        break missingId;
      }

      id = R.id.tv_compare_1;
      TextView tvCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare1 == null) {
        break missingId;
      }

      id = R.id.tv_compare_2;
      TextView tvCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare2 == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemCompareBinding((RelativeLayout) rootView, rlCompare, rlItemCompare, tvCompare1,
          tvCompare2, tvLock, tvRound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
