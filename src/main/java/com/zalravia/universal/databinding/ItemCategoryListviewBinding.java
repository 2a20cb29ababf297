/*
 * Holds typed references to the item_category_listview layout, whose root is a RelativeLayout
 * containing a LinearLayout, an inner RelativeLayout and two TextViews. The inflate overloads
 * produce the layout and delegate to bind. bind resolves all four children in a fixed order and
 * throws on the first one missing.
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

public final class ItemCategoryListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvTitle;

  private ItemCategoryListviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlTotal, @NonNull TextView tvImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.rlTotal = rlTotal;
    this.tvImg = tvImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params only, then attached by addView when
   * attachToParent is true. Requesting attachment with a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemCategoryListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll, rl_total, tv_img and tv_title in turn, updating id before each lookup so the
   * failure path knows which one was absent. Success requires all four children, and a root
   * castable to RelativeLayout.
   */
  @NonNull
  public static ItemCategoryListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCategoryListviewBinding((RelativeLayout) rootView, ll, rlTotal, tvImg, tvTitle);
    }
    // The resource name turns the numeric id into readable text, such as one ending in
    // id/rl_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
