/*
 * Binds the root of the dialog_join_wechat_layout layout and two of its children. inflate builds
 * the tree and then calls bind. bind finds each child by id and throws naming the first one that
 * is absent. Instances therefore always carry non-null views.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogJoinWechatLayoutBinding implements ViewBinding {
  /**
   * Root of the layout as a FrameLayout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so anything beyond the View API requires a cast by the caller.
   */
  @NonNull
  public final View dialogJoinWechatClose;

  @NonNull
  public final View dialogJoinWechatConfirm;

  /**
   * Private; bind is its only caller and passes only references it has already checked.
   */
  private DialogJoinWechatLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View dialogJoinWechatClose, @NonNull View dialogJoinWechatConfirm) {
    this.rootView = rootView;
    this.dialogJoinWechatClose = dialogJoinWechatClose;
    this.dialogJoinWechatConfirm = dialogJoinWechatConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinWechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_join_wechat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinWechatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Close is checked before confirm. If both are missing, the exception names
    // dialog_join_wechat_close.
    missingId: {
      id = R.id.dialog_join_wechat_close;
      View dialogJoinWechatClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogJoinWechatClose == null) {
        break missingId;
      }

      id = R.id.dialog_join_wechat_confirm;
      View dialogJoinWechatConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogJoinWechatConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new DialogJoinWechatLayoutBinding((FrameLayout) rootView, dialogJoinWechatClose,
          dialogJoinWechatConfirm);
    }
    // id holds whichever lookup failed; its resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
