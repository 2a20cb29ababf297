/*
 * Binds the account-binding screen, whose root is a LinearLayout rather than a ConstraintLayout.
 * It holds a button, a phone input of type ClearEditText, a code input, two text views, an inner
 * layout, a ViewStub and an included black-title top bar. bind walks eight ids in order, wraps the
 * include in its own FlipCommonTopbarBlackTitleBinding, and builds the binding only when all eight
 * are found. getRoot returns the LinearLayout, so callers get the concrete type without casting.
 */
package com.zalravia.fanzhuan.databinding;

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
import com.zalravia.fanzhuan.R;

public final class FlipActivityBindAccountBinding implements ViewBinding {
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

  @NonNull
  public final FlipCommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final AppCompatTextView tvBtnCode;

  @NonNull
  public final AppCompatTextView tvCountDown;

  /**
   * Holds the stub as found at bind time. ViewStub.inflate swaps the stub out of the hierarchy for
   * the inflated layout, so this field keeps pointing at the stub object, not at what it inflates.
   */
  @NonNull
  public final ViewStub viewStub;

  private FlipActivityBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBindAccount, @NonNull ClearEditText etPhone,
      @NonNull AppCompatEditText etVerifyCode, @NonNull LinearLayout llBindAccount,
      @NonNull FlipCommonTopbarBlackTitleBinding topbar, @NonNull AppCompatTextView tvBtnCode,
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
  public static FlipActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params match that parent, then
    // attaches by hand when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.flip_activity_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityBindAccountBinding bind(@NonNull View rootView) {
    int id;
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

      // The include is found as a plain View, checked, and then bound by the top bar's own class.
      // Because the check comes first, a missing include reports the topbar id.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      FlipCommonTopbarBlackTitleBinding binding_topbar = FlipCommonTopbarBlackTitleBinding.bind(topbar);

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

      // Looked up last of the eight, so its absence is reported only when every earlier view was
      // found.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Cast to LinearLayout to match the return type of getRoot; a root of another type throws
      // ClassCastException here.
      return new FlipActivityBindAccountBinding((LinearLayout) rootView, btnBindAccount, etPhone,
          etVerifyCode, llBindAccount, binding_topbar, tvBtnCode, tvCountDown, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
