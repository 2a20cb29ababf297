/*
 * Binds the flip_activity_custom_made_for_loading layout: the root is kept as a LinearLayout and
 * three children are found by id. One of them, the top bar, is wrapped by
 * FlipCommonTopbarBigBlackTitleBinding.bind, so its own children are reached through the topbar
 * field. The factory methods inflate and then call bind, which throws on the first missing id.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActivityCustomMadeForLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A nested binding, not a View; its root is the view found under R.id.topbar.
   */
  @NonNull
  public final FlipCommonTopbarBigBlackTitleBinding topbar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final CustomFontTextView tvTitle;

  private FlipActivityCustomMadeForLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull FlipCommonTopbarBigBlackTitleBinding topbar,
      @NonNull TextView tvLoading, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.topbar = topbar;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityCustomMadeForLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityCustomMadeForLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the parent only contributes layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.flip_activity_custom_made_for_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityCustomMadeForLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is reused as llContent, so this cast fails with ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs only once the topbar view exists. Any exception thrown by the nested bind propagates
      // out of this method instead of reaching the missing-id message below.
      FlipCommonTopbarBigBlackTitleBinding binding_topbar = FlipCommonTopbarBigBlackTitleBinding.bind(topbar);

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FlipActivityCustomMadeForLoadingBinding((LinearLayout) rootView, llContent,
          binding_topbar, tvLoading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
