/*
 * Holds typed references to the views of the act_bind_account layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and end in bind; a caller with a root
 * view it has already inflated can call bind directly. bind finds eight required children in a
 * fixed order and wraps the topbar child in its own CommonTopbarBlackTitleBinding. It then stores
 * every view in final fields through the private constructor. If any lookup fails, no binding is
 * returned, and a NullPointerException names the first id that was not found.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.ClearEditText;
import com.zalravia.universal.R;

public final class ActBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBindAccount;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final LinearLayout llBindAccount;

  /**
   * Holds the nested binding built from the view found under R.id.topbar, not that view itself.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final AppCompatTextView tvBtnCode;

  @NonNull
  public final AppCompatTextView tvCountDown;

  /**
   * Kept as a ViewStub reference; bind does not inflate it.
   */
  @NonNull
  public final ViewStub viewStub;

  private ActBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBindAccount, @NonNull ClearEditText etPhone,
      @NonNull AppCompatEditText etVerifyCode, @NonNull LinearLayout llBindAccount,
      @NonNull CommonTopbarBlackTitleBinding topbar, @NonNull AppCompatTextView tvBtnCode,
      @NonNull AppCompatTextView tvCountDown, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.btnBindAccount = btnBindAccount;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.llBindAccount = llBindAccount;
    this.topbar = topbar;
    this.tvBtnCode = tvBtnCode;
    this.tvCountDown = tvCountDown;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own LinearLayout; parent is still
    // passed so the root's layout params are resolved against it, and attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.act_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindAccountBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    // Each found view falls through to the next lookup, and the first null exits the block with id
    // still holding that view's id, so later views are not searched. For example, if
    // btn_bind_account is found but et_phone is not, the message ends with "id/et_phone".
    missingId: {
      id = R.id.btn_bind_account;
      AppCompatButton btnBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnBindAccount == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_bind_account;
      LinearLayout llBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (llBindAccount == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Reached only after the topbar view was found, so the nested bind gets a non-null view.
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.tv_btn_code;
      AppCompatTextView tvBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCode == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, even when every
      // child was found.
      return new ActBindAccountBinding((LinearLayout) rootView, btnBindAccount, etPhone,
          etVerifyCode, llBindAccount, binding_topbar, tvBtnCode, tvCountDown, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
