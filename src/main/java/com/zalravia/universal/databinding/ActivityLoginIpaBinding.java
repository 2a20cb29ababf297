/*
 * Binds the views of the activity_login_ipa layout to typed final fields. Calls flow from either
 * inflate overload into bind, or straight into bind with a root inflated elsewhere. bind resolves
 * every id in turn and keeps the current id, so the first absent view can be named in a thrown
 * NullPointerException; only when all views are found does it call the private constructor.
 * Several fields use QMUI layout classes, so those ids must resolve to those exact classes or
 * their subclasses, and the root must be a NestedScrollView.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.zalravia.common.widget.ClearEditText;
import com.zalravia.universal.R;

/**
 * Instances are immutable holders: nothing in the class changes a field after construction, and no
 * lookup is repeated after bind returns.
 */
public final class ActivityLoginIpaBinding implements ViewBinding {
  /**
   * The root as passed to bind; getRoot hands it out unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnRequestCode;

  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final ClearEditText etInviteCode;

  @NonNull
  public final ClearEditText etLoginCode;

  @NonNull
  public final ClearEditText etLoginConfirmPwd;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final ClearEditText etLoginPwd;

  /**
   * Typed AppCompatImageView, so the view under iv_show_confirm_pwd must be that class or a
   * subclass; a plain ImageView there would fail the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView ivShowConfirmPwd;

  @NonNull
  public final AppCompatImageView ivShowPwd;

  @NonNull
  public final LinearLayout llHeadBg;

  /**
   * QMUIRelativeLayout, not the plain RelativeLayout, so a framework RelativeLayout under
   * ll_invite_code would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final QMUIRelativeLayout llInviteCode;

  @NonNull
  public final QMUILinearLayout llLogin;

  @NonNull
  public final QMUIRelativeLayout llLoginCode;

  @NonNull
  public final QMUIRelativeLayout llLoginConfirmPwd;

  /**
   * The same R.id.ll_login_phone that ActivityLoginFlieppedBinding reads as a LinearLayout is read
   * here as a QMUIRelativeLayout; each class must match the view type in its own layout file.
   */
  @NonNull
  public final QMUIRelativeLayout llLoginPhone;

  @NonNull
  public final QMUIRelativeLayout llLoginPwd;

  @NonNull
  public final LinearLayoutCompat llLoginType;

  @NonNull
  public final LinearLayoutCompat llRegister;

  @NonNull
  public final LinearLayoutCompat llWechatLogin;

  @NonNull
  public final AppCompatCheckBox loginFlieppedACbAgree;

  @NonNull
  public final ImageView phoneLoginBack;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final AppCompatTextView tvGetClipboard;

  @NonNull
  public final AppCompatTextView tvIcon;

  @NonNull
  public final AppCompatTextView tvIconSecond;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final AppCompatTextView tvVerificationCode;

  /**
   * Only bind calls this, after each argument has been found; argument order must stay aligned
   * with the call at the end of bind, because neighbouring parameters share types (llLoginCode and
   * llLoginConfirmPwd, for instance) and a swap would still compile.
   */
  private ActivityLoginIpaBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnRequestCode, @NonNull CheckBox cbXieyi,
      @NonNull ClearEditText etInviteCode, @NonNull ClearEditText etLoginCode,
      @NonNull ClearEditText etLoginConfirmPwd, @NonNull ClearEditText etLoginPhone,
      @NonNull ClearEditText etLoginPwd, @NonNull AppCompatImageView ivShowConfirmPwd,
      @NonNull AppCompatImageView ivShowPwd, @NonNull LinearLayout llHeadBg,
      @NonNull QMUIRelativeLayout llInviteCode, @NonNull QMUILinearLayout llLogin,
      @NonNull QMUIRelativeLayout llLoginCode, @NonNull QMUIRelativeLayout llLoginConfirmPwd,
      @NonNull QMUIRelativeLayout llLoginPhone, @NonNull QMUIRelativeLayout llLoginPwd,
      @NonNull LinearLayoutCompat llLoginType, @NonNull LinearLayoutCompat llRegister,
      @NonNull LinearLayoutCompat llWechatLogin, @NonNull AppCompatCheckBox loginFlieppedACbAgree,
      @NonNull ImageView phoneLoginBack, @NonNull TextView tvClose, @NonNull TextView tvCodeLogin,
      @NonNull AppCompatTextView tvGetClipboard, @NonNull AppCompatTextView tvIcon,
      @NonNull AppCompatTextView tvIconSecond, @NonNull TextView tvLoginType,
      @NonNull TextView tvPwdLogin, @NonNull TextView tvRegister,
      @NonNull AppCompatTextView tvVerificationCode) {
    this.rootView = rootView;
    this.btnRequestCode = btnRequestCode;
    this.cbXieyi = cbXieyi;
    this.etInviteCode = etInviteCode;
    this.etLoginCode = etLoginCode;
    this.etLoginConfirmPwd = etLoginConfirmPwd;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPwd = etLoginPwd;
    this.ivShowConfirmPwd = ivShowConfirmPwd;
    this.ivShowPwd = ivShowPwd;
    this.llHeadBg = llHeadBg;
    this.llInviteCode = llInviteCode;
    this.llLogin = llLogin;
    this.llLoginCode = llLoginCode;
    this.llLoginConfirmPwd = llLoginConfirmPwd;
    this.llLoginPhone = llLoginPhone;
    this.llLoginPwd = llLoginPwd;
    this.llLoginType = llLoginType;
    this.llRegister = llRegister;
    this.llWechatLogin = llWechatLogin;
    this.loginFlieppedACbAgree = loginFlieppedACbAgree;
    this.phoneLoginBack = phoneLoginBack;
    this.tvClose = tvClose;
    this.tvCodeLogin = tvCodeLogin;
    this.tvGetClipboard = tvGetClipboard;
    this.tvIcon = tvIcon;
    this.tvIconSecond = tvIconSecond;
    this.tvLoginType = tvLoginType;
    this.tvPwdLogin = tvPwdLogin;
    this.tvRegister = tvRegister;
    this.tvVerificationCode = tvVerificationCode;
  }

  /**
   * Returns the NestedScrollView root rather than a generic View, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and no attachment, leaving
   * placement and layout parameters to the caller.
   */
  @NonNull
  public static ActivityLoginIpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginIpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the inflater build layout parameters for
    // the root from that parent; the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_login_ipa, parent, false);
    // When true, parent must not be null, since addView is called on it directly; the root is
    // added only after inflation so bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the ids below; the ids are checked in field
   * order, so if both tv_close and tv_register are absent the message names tv_close.
   */
  @NonNull
  public static ActivityLoginIpaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is written before every lookup so that, at a break, it names the view that was just not
      // found rather than the previous one.
      id = R.id.btn_request_code;
      Button btnRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCode == null) {
        break missingId;
      }

      // Several ids, such as cb_xieyi, tv_close and login_fliepped_a_cb_agree, are the same
      // R.id constants that ActivityLoginFlieppedBinding looks up.
      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      ClearEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      ClearEditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_confirm_pwd;
      ClearEditText etLoginConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      ClearEditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_confirm_pwd;
      AppCompatImageView ivShowConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowConfirmPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      AppCompatImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.ll_head_bg;
      LinearLayout llHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (llHeadBg == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      QMUIRelativeLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_login;
      QMUILinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      QMUIRelativeLayout llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.ll_login_confirm_pwd;
      QMUIRelativeLayout llLoginConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (llLoginConfirmPwd == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      QMUIRelativeLayout llLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_login_pwd;
      QMUIRelativeLayout llLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPwd == null) {
        break missingId;
      }

      id = R.id.ll_login_type;
      LinearLayoutCompat llLoginType = ViewBindings.findChildViewById(rootView, id);
      if (llLoginType == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayoutCompat llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.ll_wechat_login;
      LinearLayoutCompat llWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.login_fliepped_a_cb_agree;
      AppCompatCheckBox loginFlieppedACbAgree = ViewBindings.findChildViewById(rootView, id);
      if (loginFlieppedACbAgree == null) {
        break missingId;
      }

      id = R.id.phone_login_back;
      ImageView phoneLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginBack == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_clipboard;
      AppCompatTextView tvGetClipboard = ViewBindings.findChildViewById(rootView, id);
      if (tvGetClipboard == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      AppCompatTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_second;
      AppCompatTextView tvIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvIconSecond == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      AppCompatTextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Argument order here mirrors the constructor's parameter list one to one; the cast to
      // NestedScrollView runs only now, so a wrong root type is reported as a ClassCastException
      // after all lookups have passed.
      return new ActivityLoginIpaBinding((NestedScrollView) rootView, btnRequestCode, cbXieyi,
          etInviteCode, etLoginCode, etLoginConfirmPwd, etLoginPhone, etLoginPwd, ivShowConfirmPwd,
          ivShowPwd, llHeadBg, llInviteCode, llLogin, llLoginCode, llLoginConfirmPwd, llLoginPhone,
          llLoginPwd, llLoginType, llRegister, llWechatLogin, loginFlieppedACbAgree, phoneLoginBack,
          tvClose, tvCodeLogin, tvGetClipboard, tvIcon, tvIconSecond, tvLoginType, tvPwdLogin,
          tvRegister, tvVerificationCode);
    }
    // getResourceName turns the failing id into a full name of the form package:id/entry, for
    // example package:id/et_invite_code when that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure immediate at bind time instead of leaving a null field for
    // later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
