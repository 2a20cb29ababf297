/*
 * Binds the views of the activity_my_invite_layout resource to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and callers may also pass an
 * already inflated root to bind directly. bind looks up eight descendant views in field order and
 * hands them to the private constructor only when every one is found. The first missing id ends
 * the lookups and is reported in a NullPointerException.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class ActivityMyInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityMyInviteCash;

  @NonNull
  public final TextView activityMyInviteCode;

  @NonNull
  public final TextView activityMyInviteCodeCopy;

  @NonNull
  public final QMUILinearLayout activityMyInviteCodeShare;

  @NonNull
  public final TextView activityMyInviteDesc;

  @NonNull
  public final TextView activityMyInviteMoney;

  @NonNull
  public final RecyclerView activityMyInviteRcv;

  @NonNull
  public final FrameLayout activityMyInviteTitle;

  private ActivityMyInviteLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityMyInviteCash, @NonNull TextView activityMyInviteCode,
      @NonNull TextView activityMyInviteCodeCopy,
      @NonNull QMUILinearLayout activityMyInviteCodeShare, @NonNull TextView activityMyInviteDesc,
      @NonNull TextView activityMyInviteMoney, @NonNull RecyclerView activityMyInviteRcv,
      @NonNull FrameLayout activityMyInviteTitle) {
    this.rootView = rootView;
    this.activityMyInviteCash = activityMyInviteCash;
    this.activityMyInviteCode = activityMyInviteCode;
    this.activityMyInviteCodeCopy = activityMyInviteCodeCopy;
    this.activityMyInviteCodeShare = activityMyInviteCodeShare;
    this.activityMyInviteDesc = activityMyInviteDesc;
    this.activityMyInviteMoney = activityMyInviteMoney;
    this.activityMyInviteRcv = activityMyInviteRcv;
    this.activityMyInviteTitle = activityMyInviteTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent-derived layout
    // params, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies the root's layout params. Attaching
    // happens by hand below, and passing true with a null parent makes that addView call throw.
    View root = inflater.inflate(R.layout.activity_my_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so after a null result breaks out of this block, id
    // names exactly the missing view. findChildViewById searches only the descendants of rootView,
    // never rootView itself.
    missingId: {
      id = R.id.activityMyInviteCash;
      TextView activityMyInviteCash = ViewBindings.findChildViewById(rootView, id);
      if (activityMyInviteCash == null) {
        break missingId;
      }

      id = R.id.activityMyInviteCode;
      TextView activityMyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (activityMyInviteCode == null) {
        break missingId;
      }

      id = R.id.activityMyInviteCodeCopy;
      TextView activityMyInviteCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (activityMyInviteCodeCopy == null) {
        break missingId;
      }

      id = R.id.activityMyInviteCodeShare;
      QMUILinearLayout activityMyInviteCodeShare = ViewBindings.findChildViewById(rootView, id);
      if (activityMyInviteCodeShare == null) {
        break missingId;
      }

      id = R.id.activityMyInviteDesc;
      TextView activityMyInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (activityMyInviteDesc == null) {
        break missingId;
      }

      id = R.id.activityMyInviteMoney;
      TextView activityMyInviteMoney = ViewBindings.findChildViewById(rootView, id);
      if (activityMyInviteMoney == null) {
        break missingId;
      }

      id = R.id.activityMyInviteRcv;
      RecyclerView activityMyInviteRcv = ViewBindings.findChildViewById(rootView, id);
      if (activityMyInviteRcv == null) {
        break missingId;
      }

      id = R.id.activityMyInviteTitle;
      FrameLayout activityMyInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityMyInviteTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityMyInviteLayoutBinding((FrameLayout) rootView, activityMyInviteCash,
          activityMyInviteCode, activityMyInviteCodeCopy, activityMyInviteCodeShare,
          activityMyInviteDesc, activityMyInviteMoney, activityMyInviteRcv, activityMyInviteTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name to make the message
    // readable. Only the first missing view is reported, so correcting one layout id can expose
    // the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
