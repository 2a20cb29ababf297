/*
 * Binds the item_vip_footer_item layout, whose RelativeLayout root holds an image and two text
 * views for a title and a time. inflate builds the layout and passes the root to bind, which looks
 * up the three children in order. bind then either constructs the object or throws a
 * NullPointerException naming the first missing id. The object only stores these final references.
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

public final class ItemVipFooterItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so relative layout params of its children can be read
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvFooter;

  @NonNull
  public final TextView tvFooterTime;

  @NonNull
  public final TextView tvFooterTitle;

  private ItemVipFooterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgvFooter,
      @NonNull TextView tvFooterTime, @NonNull TextView tvFooterTitle) {
    this.rootView = rootView;
    this.imgvFooter = imgvFooter;
    this.tvFooterTime = tvFooterTime;
    this.tvFooterTitle = tvFooterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step, so inflate returns the layout root instead of the
    // parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.item_vip_footer_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFooterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgv_footer;
      ImageView imgvFooter = ViewBindings.findChildViewById(rootView, id);
      if (imgvFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer_time;
      TextView tvFooterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterTime == null) {
        break missingId;
      }

      id = R.id.tv_footer_title;
      TextView tvFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemVipFooterItemBinding((RelativeLayout) rootView, imgvFooter, tvFooterTime,
          tvFooterTitle);
    }
    // Only reachable by break, with id set to the lookup that failed. For example, a missing
    // tv_footer_time is reported even if tv_footer_title is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
