/*
 * Wraps the section header row from rcv_item_dub_home_title: a LinearLayout root containing a
 * title text view and a nested LinearLayout, llDubMore. inflate builds the tree, and bind resolves
 * both children by ID. If either is missing, bind throws a NullPointerException naming the first
 * one it could not find.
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

public final class RcvItemDubHomeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDubMore;

  @NonNull
  public final AppCompatTextView tvDubHomeTitle;

  private RcvItemDubHomeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDubMore, @NonNull AppCompatTextView tvDubHomeTitle) {
    this.rootView = rootView;
    this.llDubMore = llDubMore;
    this.tvDubHomeTitle = tvDubHomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemDubHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemDubHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through addView when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.rcv_item_dub_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemDubHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    // ll_dub_more is checked first, so if both views are missing the message names ll_dub_more.
    missingId: {
      id = R.id.ll_dub_more;
      LinearLayout llDubMore = ViewBindings.findChildViewById(rootView, id);
      if (llDubMore == null) {
        break missingId;
      }

      id = R.id.tv_dub_home_title;
      AppCompatTextView tvDubHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDubHomeTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new RcvItemDubHomeTitleBinding((LinearLayout) rootView, llDubMore, tvDubHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
