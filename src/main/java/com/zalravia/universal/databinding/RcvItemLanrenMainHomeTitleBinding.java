/*
 * Wraps the row layout rcv_item_lanren_main_home_title in a typed holder for a "more" container
 * and a title text view. Both inflate overloads route through bind. bind looks each view up by id
 * among the root's descendants. It returns a binding only when both are found, and otherwise
 * throws a NullPointerException naming the first absent id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemLanrenMainHomeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private RcvItemLanrenMainHomeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemLanrenMainHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemLanrenMainHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below does that when attachToParent is true,
    // which needs a non-null parent, and a null parent leaves the root without parent-derived
    // layout params.
    View root = inflater.inflate(R.layout.rcv_item_lanren_main_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemLanrenMainHomeTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ll_more is checked before tv_item_title, so if both are missing the exception names only
      // ll_more, and tv_item_title is not searched.
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different top-level element throws
      // ClassCastException instead of the missing-view exception.
      return new RcvItemLanrenMainHomeTitleBinding((LinearLayout) rootView, llMore, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
