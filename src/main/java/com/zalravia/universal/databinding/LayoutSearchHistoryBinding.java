/*
 * Inflates or wraps the layout_search_history layout and exposes an image view and three text
 * views under a RelativeLayout root. Both inflate overloads end in bind, which finds the children
 * by id one after another. On the first miss, bind stops and throws an exception carrying that
 * id's resource name. Since the constructor is private, every instance comes from bind with all
 * references non-null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LayoutSearchHistoryBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so binding a view whose top element is another
   * class throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHistoryLabel;

  @NonNull
  public final AppCompatTextView tvHistoryText;

  @NonNull
  public final AppCompatTextView tvSearchText;

  @NonNull
  public final AppCompatTextView tvSearchTextTrans;

  private LayoutSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHistoryLabel, @NonNull AppCompatTextView tvHistoryText,
      @NonNull AppCompatTextView tvSearchText, @NonNull AppCompatTextView tvSearchTextTrans) {
    this.rootView = rootView;
    this.ivHistoryLabel = ivHistoryLabel;
    this.tvHistoryText = tvHistoryText;
    this.tvSearchText = tvSearchText;
    this.tvSearchTextTrans = tvSearchTextTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated view rather than parent; attaching,
    // if requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order fixes which id is reported: with tv_search_text and tv_search_text_trans both
    // absent, the exception names only tv_search_text.
    missingId: {
      id = R.id.iv_history_label;
      // findChildViewById returns null when no descendant of rootView has the id, which sends
      // control to the throw below.
      AppCompatImageView ivHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_history_text;
      AppCompatTextView tvHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryText == null) {
        break missingId;
      }

      id = R.id.tv_search_text;
      AppCompatTextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.tv_search_text_trans;
      AppCompatTextView tvSearchTextTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTextTrans == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded.
      return new LayoutSearchHistoryBinding((RelativeLayout) rootView, ivHistoryLabel,
          tvHistoryText, tvSearchText, tvSearchTextTrans);
    }
    // getResourceName gives the package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
