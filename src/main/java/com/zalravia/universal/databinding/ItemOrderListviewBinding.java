/*
 * Binds the item_order_listview layout, rooted in a RelativeLayout, to an object with one final
 * field per named child: two RelativeLayouts, an ImageView and four TextViews. inflate builds the
 * tree and defers to bind, which checks the seven IDs in a fixed order and stops at the first
 * absent one. The constructor runs only after all seven are found, so callers can use every field
 * without null checks.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemOrderListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvSelect1;

  /**
   * Typed as RelativeLayout, so bind requires the view with ID tv_select_2 to be one.
   */
  @NonNull
  public final RelativeLayout tvSelect2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderListviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTwo,
      @NonNull TextView tvIcon, @NonNull ImageView tvImg, @NonNull TextView tvSelect1,
      @NonNull RelativeLayout tvSelect2, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTwo = rlTwo;
    this.tvIcon = tvIcon;
    this.tvImg = tvImg;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams; the
    // three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view. For example,
    // if rl_two and tv_icon exist but tv_img does not, the break leaves id equal to R.id.tv_img
    // and the message ends with its resource name. In that case tv_select_1 onward are never
    // looked up.
    missingId: {
      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_img;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_select_1;
      TextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select_2;
      // A view found under this ID but of another class fails here with ClassCastException, not
      // with the missing-ID message.
      RelativeLayout tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOrderListviewBinding((RelativeLayout) rootView, rlTwo, tvIcon, tvImg,
          tvSelect1, tvSelect2, tvTime, tvTitle);
    }
    // getResourceName gives the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
