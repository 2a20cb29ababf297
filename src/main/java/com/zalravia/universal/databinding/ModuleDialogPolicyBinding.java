/*
 * Wraps the module_dialog_policy view tree: a ConstraintLayout root with two buttons and five text
 * views, all found by IDs that begin with module_dialog_policy_. inflate produces the tree from
 * R.layout.module_dialog_policy and gives it to bind. bind looks the seven views up in a fixed
 * order and builds the holder only if all of them exist. Callers then reach the buttons and text
 * views through the public fields, since the holder does no setup of its own.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ModuleDialogPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button, so the view under module_dialog_policy_btn_agree must be a Button or a
   * subclass. Any other view type fails in bind with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public final Button moduleDialogPolicyBtnAgree;

  @NonNull
  public final Button moduleDialogPolicyBtnDisagree;

  @NonNull
  public final TextView moduleDialogPolicyTvContent;

  /**
   * Field order, constructor order and lookup order all match. Adding a view needs a field, a
   * constructor parameter and assignment, a lookup block in bind, and an argument at the same
   * position in the constructor call at the end of bind.
   */
  @NonNull
  public final TextView moduleDialogPolicyTvPrivateItemStorageContent;

  @NonNull
  public final TextView moduleDialogPolicyTvPrivateItemStorageTitle;

  @NonNull
  public final TextView moduleDialogPolicyTvPrivateTitle;

  @NonNull
  public final TextView moduleDialogPolicyTvTitle;

  /**
   * Private, so instances come only from bind, which checks that every argument was found non-null
   * before calling it.
   */
  private ModuleDialogPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button moduleDialogPolicyBtnAgree, @NonNull Button moduleDialogPolicyBtnDisagree,
      @NonNull TextView moduleDialogPolicyTvContent,
      @NonNull TextView moduleDialogPolicyTvPrivateItemStorageContent,
      @NonNull TextView moduleDialogPolicyTvPrivateItemStorageTitle,
      @NonNull TextView moduleDialogPolicyTvPrivateTitle, @NonNull TextView moduleDialogPolicyTvTitle) {
    this.rootView = rootView;
    this.moduleDialogPolicyBtnAgree = moduleDialogPolicyBtnAgree;
    this.moduleDialogPolicyBtnDisagree = moduleDialogPolicyBtnDisagree;
    this.moduleDialogPolicyTvContent = moduleDialogPolicyTvContent;
    this.moduleDialogPolicyTvPrivateItemStorageContent = moduleDialogPolicyTvPrivateItemStorageContent;
    this.moduleDialogPolicyTvPrivateItemStorageTitle = moduleDialogPolicyTvPrivateItemStorageTitle;
    this.moduleDialogPolicyTvPrivateTitle = moduleDialogPolicyTvPrivateTitle;
    this.moduleDialogPolicyTvTitle = moduleDialogPolicyTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attaching later keeps the root's layout parameters suited to parent. With
   * attachToParent true, the root is added as the last child of parent.
   */
  @NonNull
  public static ModuleDialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDialogPolicyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID an error reports. If both buttons are missing, only
    // module_dialog_policy_btn_agree is named and the five text views are never searched.
    missingId: {
      id = R.id.module_dialog_policy_btn_agree;
      Button moduleDialogPolicyBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (moduleDialogPolicyBtnAgree == null) {
        break missingId;
      }

      id = R.id.module_dialog_policy_btn_disagree;
      Button moduleDialogPolicyBtnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (moduleDialogPolicyBtnDisagree == null) {
        break missingId;
      }

      id = R.id.module_dialog_policy_tv_content;
      TextView moduleDialogPolicyTvContent = ViewBindings.findChildViewById(rootView, id);
      if (moduleDialogPolicyTvContent == null) {
        break missingId;
      }

      id = R.id.module_dialog_policy_tv_private_item_storage_content;
      TextView moduleDialogPolicyTvPrivateItemStorageContent = ViewBindings.findChildViewById(rootView, id);
      if (moduleDialogPolicyTvPrivateItemStorageContent == null) {
        break missingId;
      }

      id = R.id.module_dialog_policy_tv_private_item_storage_title;
      TextView moduleDialogPolicyTvPrivateItemStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleDialogPolicyTvPrivateItemStorageTitle == null) {
        break missingId;
      }

      id = R.id.module_dialog_policy_tv_private_title;
      TextView moduleDialogPolicyTvPrivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleDialogPolicyTvPrivateTitle == null) {
        break missingId;
      }

      id = R.id.module_dialog_policy_tv_title;
      TextView moduleDialogPolicyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleDialogPolicyTvTitle == null) {
        break missingId;
      }

      return new ModuleDialogPolicyBinding((ConstraintLayout) rootView, moduleDialogPolicyBtnAgree,
          moduleDialogPolicyBtnDisagree, moduleDialogPolicyTvContent,
          moduleDialogPolicyTvPrivateItemStorageContent, moduleDialogPolicyTvPrivateItemStorageTitle,
          moduleDialogPolicyTvPrivateTitle, moduleDialogPolicyTvTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
