/*
 * Binds the item_my_invite layout: it inflates the layout or takes an already inflated root, finds
 * the four TextViews by id, and keeps them with the root LinearLayout in final fields. Both
 * inflate overloads end in bind, which either returns a binding with every view set or throws, so
 * callers never see a null field.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemMyInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMyInviteDate;

  @NonNull
  public final TextView itemMyInviteMoney;

  @NonNull
  public final TextView itemMyInvitePeople;

  @NonNull
  public final TextView itemMyInviteStatus;

  private ItemMyInviteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMyInviteDate, @NonNull TextView itemMyInviteMoney,
      @NonNull TextView itemMyInvitePeople, @NonNull TextView itemMyInviteStatus) {
    this.rootView = rootView;
    this.itemMyInviteDate = itemMyInviteDate;
    this.itemMyInviteMoney = itemMyInviteMoney;
    this.itemMyInvitePeople = itemMyInvitePeople;
    this.itemMyInviteStatus = itemMyInviteStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back for bind to
    // cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_my_invite, parent, false);
    // When this flag is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInviteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Views are checked in field order, and only the first absent one is reported: if money and
    // status are both missing, the break happens at money and status is never searched.
    missingId: {
      id = R.id.item_my_invite_date;
      TextView itemMyInviteDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMyInviteDate == null) {
        break missingId;
      }

      id = R.id.item_my_invite_money;
      TextView itemMyInviteMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMyInviteMoney == null) {
        break missingId;
      }

      id = R.id.item_my_invite_people;
      TextView itemMyInvitePeople = ViewBindings.findChildViewById(rootView, id);
      if (itemMyInvitePeople == null) {
        break missingId;
      }

      id = R.id.item_my_invite_status;
      TextView itemMyInviteStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemMyInviteStatus == null) {
        break missingId;
      }

      return new ItemMyInviteBinding((LinearLayout) rootView, itemMyInviteDate, itemMyInviteMoney,
          itemMyInvitePeople, itemMyInviteStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, of the form package:type/entry, rather than the raw
    // int id, for example one ending in id/item_my_invite_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
