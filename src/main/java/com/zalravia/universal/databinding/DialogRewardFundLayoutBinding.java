/*
 * Maps the dialog_reward_fund_layout layout onto typed fields, using a QMUILinearLayout from the
 * QMUI library as both the root and the confirm control. inflate builds the tree. bind then checks
 * the cancel, confirm and title children by id before constructing the holder.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class DialogRewardFundLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView dialogRewardFundCancel;

  /**
   * Looked up by id like the text views. It must be a QMUILinearLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout dialogRewardFundConfirm;

  @NonNull
  public final TextView dialogRewardFundTitle;

  private DialogRewardFundLayoutBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView dialogRewardFundCancel,
      @NonNull QMUILinearLayout dialogRewardFundConfirm, @NonNull TextView dialogRewardFundTitle) {
    this.rootView = rootView;
    this.dialogRewardFundCancel = dialogRewardFundCancel;
    this.dialogRewardFundConfirm = dialogRewardFundConfirm;
    this.dialogRewardFundTitle = dialogRewardFundTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardFundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a standalone tree with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardFundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root for bind. The parent, if
    // any, is used only for layout parameters and for the optional addView.
    View root = inflater.inflate(R.layout.dialog_reward_fund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardFundLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block.
    int id;
    missingId: {
      id = R.id.dialog_reward_fund_cancel;
      TextView dialogRewardFundCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardFundCancel == null) {
        break missingId;
      }

      id = R.id.dialog_reward_fund_confirm;
      // findChildViewById is generic, so its result is cast to QMUILinearLayout on this
      // assignment.
      QMUILinearLayout dialogRewardFundConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardFundConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_reward_fund_title;
      TextView dialogRewardFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardFundTitle == null) {
        break missingId;
      }

      // The root cast to QMUILinearLayout comes last, after all three children are confirmed.
      return new DialogRewardFundLayoutBinding((QMUILinearLayout) rootView,
          dialogRewardFundCancel, dialogRewardFundConfirm, dialogRewardFundTitle);
    }
    // If dialog_reward_fund_title is missing, the first two checks pass and id ends as
    // R.id.dialog_reward_fund_title. The message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
