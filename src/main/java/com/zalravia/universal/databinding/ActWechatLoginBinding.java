/*
 * Gives typed access to a login screen's views under a ConstraintLayout root: two check boxes, two
 * AppCompatTextView buttons and a close icon. The one-argument inflate forwards to the
 * three-argument one, which inflates act_wechat_login and hands the result to bind. An activity
 * can instead call bind on a view it already set as content. All checking happens in bind: it
 * looks up the five ids one after another and builds the object only if none is missing, so code
 * holding an instance needs no null checks on these fields.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActWechatLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is declared as a plain CheckBox, while checkProtocol uses AppCompatCheckBox. Each lookup
   * result is assigned to its declared type, so the layout's view for each id must be assignable
   * to it.
   */
  @NonNull
  public final CheckBox actWechatLoginCbAgree;

  @NonNull
  public final AppCompatTextView btnPhoneLogin;

  @NonNull
  public final AppCompatTextView btnWechatLogin;

  @NonNull
  public final AppCompatCheckBox checkProtocol;

  @NonNull
  public final AppCompatImageView ivBtnClose;

  private ActWechatLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox actWechatLoginCbAgree, @NonNull AppCompatTextView btnPhoneLogin,
      @NonNull AppCompatTextView btnWechatLogin, @NonNull AppCompatCheckBox checkProtocol,
      @NonNull AppCompatImageView ivBtnClose) {
    this.rootView = rootView;
    this.actWechatLoginCbAgree = actWechatLoginCbAgree;
    this.btnPhoneLogin = btnPhoneLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.checkProtocol = checkProtocol;
    this.ivBtnClose = ivBtnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent and no attaching, so the root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_wechat_login, parent, false);
    // Inflating with false and then attaching by hand keeps root pointing at the new view rather
    // than at parent, which inflate returns when it attaches. This lets bind run on the right
    // view. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWechatLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.act_wechat_login_cb_agree;
      CheckBox actWechatLoginCbAgree = ViewBindings.findChildViewById(rootView, id);
      if (actWechatLoginCbAgree == null) {
        break missingId;
      }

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

      // All five lookups have succeeded by this point. The cast still assumes the root view is a
      // ConstraintLayout.
      return new ActWechatLoginBinding((ConstraintLayout) rootView, actWechatLoginCbAgree,
          btnPhoneLogin, btnWechatLogin, checkProtocol, ivBtnClose);
    }
    // id is left at the first failed lookup. For example, it is btn_wechat_login when only that
    // view is absent, and the NullPointerException below names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
