/*
 * Binds the flip_activity_login_for_we_chat layout, whose ConstraintLayout root holds five
 * required AppCompat views. Both inflate overloads funnel into bind, which finds each view by id
 * in a fixed order. It then either returns a binding with all five set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipActivityLoginForWeChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatTextView, not Button, matching the lookup type in bind.
   */
  @NonNull
  public final AppCompatTextView btnPhoneLogin;

  @NonNull
  public final AppCompatTextView btnWechatLogin;

  /**
   * checkProtocol and loginForWeACbAgree are both AppCompatCheckBox bound from different ids, so
   * they are separate views with separate checked states.
   */
  @NonNull
  public final AppCompatCheckBox checkProtocol;

  @NonNull
  public final AppCompatImageView ivBtnClose;

  @NonNull
  public final AppCompatCheckBox loginForWeACbAgree;

  /**
   * btnPhoneLogin and btnWechatLogin share a type, as do the two check boxes, so swapping their
   * arguments would still compile; keep the order matching the call in bind.
   */
  private FlipActivityLoginForWeChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPhoneLogin, @NonNull AppCompatTextView btnWechatLogin,
      @NonNull AppCompatCheckBox checkProtocol, @NonNull AppCompatImageView ivBtnClose,
      @NonNull AppCompatCheckBox loginForWeACbAgree) {
    this.rootView = rootView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.checkProtocol = checkProtocol;
    this.ivBtnClose = ivBtnClose;
    this.loginForWeACbAgree = loginForWeACbAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityLoginForWeChatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityLoginForWeChatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent, if given, only sets layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.flip_activity_login_for_we_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityLoginForWeChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: with btn_wechat_login and iv_btn_close both absent,
      // the message names btn_wechat_login, the second check.
      id = R.id.btn_phone_login;
      AppCompatTextView btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.btn_wechat_login;
      AppCompatTextView btnWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.check_protocol;
      AppCompatCheckBox checkProtocol = ViewBindings.findChildViewById(rootView, id);
      if (checkProtocol == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      AppCompatImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.login_for_we_a_cb_agree;
      AppCompatCheckBox loginForWeACbAgree = ViewBindings.findChildViewById(rootView, id);
      if (loginForWeACbAgree == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException here.
      return new FlipActivityLoginForWeChatBinding((ConstraintLayout) rootView, btnPhoneLogin,
          btnWechatLogin, checkProtocol, ivBtnClose, loginForWeACbAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
