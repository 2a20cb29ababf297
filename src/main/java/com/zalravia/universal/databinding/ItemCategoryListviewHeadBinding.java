/*
 * Holds typed references to the item_category_listview_head layout: a LinearLayout root, a
 * RelativeLayout and a download TextView. The inflate overloads create the layout and delegate to
 * bind. bind resolves both children in order and throws naming the first one missing.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemCategoryListviewHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvDownload;

  private ItemCategoryListviewHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTotal, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.rlTotal = rlTotal;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the inflated root while it stays detached. addView then
   * attaches it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemCategoryListviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_listview_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rl_total before tv_download, so if both are absent the message names rl_total. A root
   * that is not a LinearLayout fails the cast.
   */
  @NonNull
  public static ItemCategoryListviewHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      return new ItemCategoryListviewHeadBinding((LinearLayout) rootView, rlTotal, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
