/*
 * Binds the activity_set_password layout: a scrolling root holding two ClearEditText password
 * fields, each with a show toggle and a container, plus a confirm button and a close icon. The
 * inflate methods inflate the layout and give its root to bind, which finds every child by id. An
 * instance is built only when all nine views are present; otherwise bind throws with the resource
 * name of the first missing id. getRoot returns the NestedScrollView at the top of the layout.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.zalravia.common.widget.ClearEditText;
import com.zalravia.universal.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as NestedScrollView, so bind requires the layout's top element
   * to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Set once in the constructor and non-null, because bind creates an instance only after every
   * lookup has succeeded.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearEditText etLoginAddPwd;

  @NonNull
  public final ClearEditText etLoginConfirmAddPwd;

  @NonNull
  public final ImageView ivCloseImproveInformation;

  @NonNull
  public final AppCompatImageView ivShowAddPwd;

  @NonNull
  public final AppCompatImageView ivShowConfirmAddPwd;

  @NonNull
  public final QMUILinearLayout llImproveInformation;

  @NonNull
  public final QMUIRelativeLayout llLoginAddPwd;

  @NonNull
  public final QMUIRelativeLayout llLoginConfirmAddPwd;

  /**
   * Private: instances come only from bind, so no field can hold a view from outside this root.
   */
  private ActivitySetPasswordBinding(@NonNull NestedScrollView rootView, @NonNull Button btnConfirm,
      @NonNull ClearEditText etLoginAddPwd, @NonNull ClearEditText etLoginConfirmAddPwd,
      @NonNull ImageView ivCloseImproveInformation, @NonNull AppCompatImageView ivShowAddPwd,
      @NonNull AppCompatImageView ivShowConfirmAddPwd,
      @NonNull QMUILinearLayout llImproveInformation,
      @NonNull QMUIRelativeLayout llLoginAddPwd,
      @NonNull QMUIRelativeLayout llLoginConfirmAddPwd) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etLoginAddPwd = etLoginAddPwd;
    this.etLoginConfirmAddPwd = etLoginConfirmAddPwd;
    this.ivCloseImproveInformation = ivCloseImproveInformation;
    this.ivShowAddPwd = ivShowAddPwd;
    this.ivShowConfirmAddPwd = ivShowConfirmAddPwd;
    this.llImproveInformation = llImproveInformation;
    this.llLoginAddPwd = llLoginAddPwd;
    this.llLoginConfirmAddPwd = llLoginConfirmAddPwd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached, and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this layout's root instead of the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    // Passing true with a null parent fails here, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    // Lookups run in field order, so if both et_login_add_pwd and ll_login_add_pwd were missing,
    // the exception would name et_login_add_pwd.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_login_add_pwd;
      // The two password fields and the two show toggles are looked up under separate ids, so each
      // field is paired with its own toggle by id, not by position.
      ClearEditText etLoginAddPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAddPwd == null) {
        break missingId;
      }

      id = R.id.et_login_confirm_add_pwd;
      ClearEditText etLoginConfirmAddPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginConfirmAddPwd == null) {
        break missingId;
      }

      id = R.id.iv_close_improve_information;
      ImageView ivCloseImproveInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImproveInformation == null) {
        break missingId;
      }

      id = R.id.iv_show_add_pwd;
      AppCompatImageView ivShowAddPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAddPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_confirm_add_pwd;
      AppCompatImageView ivShowConfirmAddPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowConfirmAddPwd == null) {
        break missingId;
      }

      id = R.id.ll_improve_information;
      // The expected type comes from the declared variable; a view with this id but another class
      // fails with a ClassCastException rather than a missing-view error.
      QMUILinearLayout llImproveInformation = ViewBindings.findChildViewById(rootView, id);
      if (llImproveInformation == null) {
        break missingId;
      }

      id = R.id.ll_login_add_pwd;
      QMUIRelativeLayout llLoginAddPwd = ViewBindings.findChildViewById(rootView, id);
      if (llLoginAddPwd == null) {
        break missingId;
      }

      id = R.id.ll_login_confirm_add_pwd;
      QMUIRelativeLayout llLoginConfirmAddPwd = ViewBindings.findChildViewById(rootView, id);
      if (llLoginConfirmAddPwd == null) {
        break missingId;
      }

      // The root cast can fail with ClassCastException even after all nine child lookups succeed.
      return new ActivitySetPasswordBinding((NestedScrollView) rootView, btnConfirm, etLoginAddPwd,
          etLoginConfirmAddPwd, ivCloseImproveInformation, ivShowAddPwd, ivShowConfirmAddPwd,
          llImproveInformation, llLoginAddPwd, llLoginConfirmAddPwd);
    }
    // Reached only through a break, with id holding the id whose lookup returned null;
    // getResourceName gives its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so a caller either gets a complete binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
