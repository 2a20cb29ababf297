/*
 * Gives typed access to the activity_invite_code_layout views: five text views, a QMUI linear
 * layout and an included title bar. The inflate overloads create the layout and pass its root to
 * bind. bind looks up all seven children by id in declaration order and wraps the title bar in
 * IncludeTittleBinding. It builds the binding only when every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first missing id.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class ActivityInviteCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityInviteCode;

  @NonNull
  public final TextView activityInviteCodeCopy;

  @NonNull
  public final TextView activityInviteCodeDesc;

  @NonNull
  public final TextView activityInviteCodeDetail;

  @NonNull
  public final TextView activityInviteCodeDetail1;

  @NonNull
  public final QMUILinearLayout activityInviteCodeShare;

  /**
   * A nested binding rather than a view; the title bar's children are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeTittleBinding topBar;

  private ActivityInviteCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityInviteCode, @NonNull TextView activityInviteCodeCopy,
      @NonNull TextView activityInviteCodeDesc, @NonNull TextView activityInviteCodeDetail,
      @NonNull TextView activityInviteCodeDetail1,
      @NonNull QMUILinearLayout activityInviteCodeShare, @NonNull IncludeTittleBinding topBar) {
    this.rootView = rootView;
    this.activityInviteCode = activityInviteCode;
    this.activityInviteCodeCopy = activityInviteCodeCopy;
    this.activityInviteCodeDesc = activityInviteCodeDesc;
    this.activityInviteCodeDetail = activityInviteCodeDetail;
    this.activityInviteCodeDetail1 = activityInviteCodeDetail1;
    this.activityInviteCodeShare = activityInviteCodeShare;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value the layout root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_invite_code_layout, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that lookup, so only the first absent view is
    // reported. For example, with activityInviteCodeDetail missing, the later Detail1, Share and
    // topBar checks never run and the message names activityInviteCodeDetail.
    missingId: {
      id = R.id.activityInviteCode;
      TextView activityInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteCode == null) {
        break missingId;
      }

      id = R.id.activityInviteCodeCopy;
      TextView activityInviteCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteCodeCopy == null) {
        break missingId;
      }

      id = R.id.activityInviteCodeDesc;
      TextView activityInviteCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteCodeDesc == null) {
        break missingId;
      }

      id = R.id.activityInviteCodeDetail;
      TextView activityInviteCodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteCodeDetail == null) {
        break missingId;
      }

      id = R.id.activityInviteCodeDetail1;
      TextView activityInviteCodeDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteCodeDetail1 == null) {
        break missingId;
      }

      id = R.id.activityInviteCodeShare;
      QMUILinearLayout activityInviteCodeShare = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteCodeShare == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a plain View and null-checked before IncludeTittleBinding.bind wraps it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      IncludeTittleBinding binding_topBar = IncludeTittleBinding.bind(topBar);

      return new ActivityInviteCodeLayoutBinding((LinearLayout) rootView, activityInviteCode,
          activityInviteCodeCopy, activityInviteCodeDesc, activityInviteCodeDetail,
          activityInviteCodeDetail1, activityInviteCodeShare, binding_topBar);
    }
    // Reached only through a break; getResourceName supplies the readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
