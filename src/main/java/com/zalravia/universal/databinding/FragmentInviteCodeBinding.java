/*
 * Binds the LinearLayout inflated from fragment_invite_code to five views: a button, two edit
 * texts, a QMUIRadiusImageView and a title text view. Both inflate overloads build the view and
 * pass it to bind. bind checks each ID in a fixed order and either returns an instance whose
 * fields are all non-null or throws naming the first view not found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class FragmentInviteCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a different root type fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final AppCompatEditText editInviteCode;

  @NonNull
  public final AppCompatEditText editNickName;

  @NonNull
  public final QMUIRadiusImageView ivHeadView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private FragmentInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnComplete, @NonNull AppCompatEditText editInviteCode,
      @NonNull AppCompatEditText editNickName, @NonNull QMUIRadiusImageView ivHeadView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.editInviteCode = editInviteCode;
    this.editNickName = editNickName;
    this.ivHeadView = ivHeadView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is false; the view is added to it below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_complete, edit_invite_code, edit_nick_name, iv_head_view,
    // tv_title; id is set before each, so after a break it holds the failing one. If
    // edit_nick_name is missing, for instance, iv_head_view and tv_title are never searched and
    // edit_nick_name is reported.
    missingId: {
      id = R.id.btn_complete;
      // The lookup result is typed by assignment, so a view with this ID but an incompatible class
      // fails here with a ClassCastException rather than being treated as missing.
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.edit_invite_code;
      AppCompatEditText editInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (editInviteCode == null) {
        break missingId;
      }

      id = R.id.edit_nick_name;
      AppCompatEditText editNickName = ViewBindings.findChildViewById(rootView, id);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      QMUIRadiusImageView ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view.
      return new FragmentInviteCodeBinding((LinearLayout) rootView, btnComplete, editInviteCode,
          editNickName, ivHeadView, tvTitle);
    }
    // getResourceName converts the failing ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
