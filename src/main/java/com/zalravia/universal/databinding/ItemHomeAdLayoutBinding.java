/*
 * Binds the item_home_ad_layout layout, a LinearLayoutCompat root holding a close TextView and a
 * QMUILinearLayout. bind looks up those two children by id and takes the root itself as
 * itemHomeAdViewRoot, so that field and getRoot return the same object. inflate always routes
 * through bind, and a missing child ends in an exception rather than a null field.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class ItemHomeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemHomeAdClose;

  @NonNull
  public final QMUILinearLayout itemHomeAdView;

  @NonNull
  public final LinearLayoutCompat itemHomeAdViewRoot;

  private ItemHomeAdLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemHomeAdClose, @NonNull QMUILinearLayout itemHomeAdView,
      @NonNull LinearLayoutCompat itemHomeAdViewRoot) {
    this.rootView = rootView;
    this.itemHomeAdClose = itemHomeAdClose;
    this.itemHomeAdView = itemHomeAdView;
    this.itemHomeAdViewRoot = itemHomeAdViewRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_home_ad_close is checked before item_home_ad_view, so if both are absent the error
      // names the close view.
      id = R.id.item_home_ad_close;
      TextView itemHomeAdClose = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAdClose == null) {
        break missingId;
      }

      id = R.id.item_home_ad_view;
      QMUILinearLayout itemHomeAdView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAdView == null) {
        break missingId;
      }

      // No lookup is made here; the root view is reused, so this field aliases rootView and cannot
      // be missing.
      LinearLayoutCompat itemHomeAdViewRoot = (LinearLayoutCompat) rootView;

      // Both casts assume a LinearLayoutCompat root; another type fails with ClassCastException.
      return new ItemHomeAdLayoutBinding((LinearLayoutCompat) rootView, itemHomeAdClose,
          itemHomeAdView, itemHomeAdViewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
