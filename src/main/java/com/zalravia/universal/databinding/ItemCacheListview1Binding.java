/*
 * Holds typed references to the nine named views of the item_cache_listview_1 layout, whose root
 * is a RelativeLayout. It includes two nested RelativeLayouts, several TextViews and one
 * ImageView. inflate builds the layout and passes its root to bind. bind looks up each view by id
 * and either returns the immutable holder or throws naming the first id absent.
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

public final class ItemCacheListview1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHideImg;

  @NonNull
  public final TextView tvIcon;

  /**
   * Although named like the TextView fields, this one holds an ImageView, and the lookup assigns
   * it as that type.
   */
  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCacheListview1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTwo, @NonNull TextView tvDate,
      @NonNull TextView tvHideImg, @NonNull TextView tvIcon, @NonNull ImageView tvImg,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.tvDate = tvDate;
    this.tvHideImg = tvHideImg;
    this.tvIcon = tvIcon;
    this.tvImg = tvImg;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCacheListview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to give the inflated root matching layout params, keeping it detached. The
   * explicit addView runs only when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ItemCacheListview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cache_listview_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs nine lookups in the order rl_one, rl_two, tv_date, tv_hide_img, tv_icon, tv_img,
   * tv_subtitle, tv_time, tv_title. Each id is stored in id before its lookup, so the break leaves
   * id pointing at the view that was not found. All nine must be present for the constructor to
   * run. The root must be a RelativeLayout.
   */
  @NonNull
  public static ItemCacheListview1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hide_img;
      TextView tvHideImg = ViewBindings.findChildViewById(rootView, id);
      if (tvHideImg == null) {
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

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      return new ItemCacheListview1Binding((RelativeLayout) rootView, rlOne, rlTwo, tvDate,
          tvHideImg, tvIcon, tvImg, tvSubtitle, tvTime, tvTitle);
    }
    // For example, with tv_date and tv_time both absent, the third lookup breaks first, so the
    // message ends with id/tv_date and tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
