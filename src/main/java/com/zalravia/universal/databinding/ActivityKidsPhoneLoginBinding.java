/*
 * Binds the activity_kids_phone_login layout, a ConstraintLayout, to fifteen typed references: a
 * button, two check boxes, two ClearEditText fields, an image button, two plain views, and several
 * layouts and text views. Callers either inflate the layout through an inflate overload or hand an
 * existing view to bind. bind checks the fifteen ids one after another and returns a binding only
 * when all of them resolve, so every public field of a returned object is non-null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.ClearEditText;
import com.zalravia.universal.R;

public final class ActivityKidsPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final ClearEditText etLoginCode;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final ImageButton ivLoginwayWeichat;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup, and only its absence
   * can make bind fail at this step. The same holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout llLoginCode;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final AppCompatCheckBox loginFlieppedACbAgree;

  @NonNull
  public final RelativeLayout rlVerificationCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvIcon;

  @NonNull
  public final TextView tvTourist;

  @NonNull
  public final AppCompatTextView tvVerificationCode;

  /**
   * Private and called only from bind after all fifteen lookups succeed, so no field here can hold
   * null.
   */
  private ActivityKidsPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull CheckBox cbXieyi, @NonNull ClearEditText etLoginCode,
      @NonNull ClearEditText etLoginPhone, @NonNull ImageButton ivLoginwayWeichat,
      @NonNull View line1, @NonNull View line2, @NonNull RelativeLayout llLoginCode,
      @NonNull LinearLayout llLoginPhone, @NonNull AppCompatCheckBox loginFlieppedACbAgree,
      @NonNull RelativeLayout rlVerificationCode, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvIcon, @NonNull TextView tvTourist,
      @NonNull AppCompatTextView tvVerificationCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbXieyi = cbXieyi;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginwayWeichat = ivLoginwayWeichat;
    this.line1 = line1;
    this.line2 = line2;
    this.llLoginCode = llLoginCode;
    this.llLoginPhone = llLoginPhone;
    this.loginFlieppedACbAgree = loginFlieppedACbAgree;
    this.rlVerificationCode = rlVerificationCode;
    this.tvDesc = tvDesc;
    this.tvIcon = tvIcon;
    this.tvTourist = tvTourist;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidsPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root is created without a container's layout params and is left
    // detached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidsPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the new ConstraintLayout root instead of
    // parent, and bind then casts that root. The parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_kids_phone_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is added as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidsPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A labeled block lets each failed check jump straight past the return to the shared throw, so
    // one throw serves all fifteen checks.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById is generic, so assigning its result to Button adds a cast. A view of
      // another type under btn_login throws ClassCastException here instead of reaching the null
      // check.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      // etLoginCode and etLoginPhone must both be instances of the project's ClearEditText for
      // these assignments to pass.
      ClearEditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_loginway_weichat;
      ImageButton ivLoginwayWeichat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginwayWeichat == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      RelativeLayout llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      LinearLayout llLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.login_fliepped_a_cb_agree;
      AppCompatCheckBox loginFlieppedACbAgree = ViewBindings.findChildViewById(rootView, id);
      if (loginFlieppedACbAgree == null) {
        break missingId;
      }

      id = R.id.rl_verification_code;
      RelativeLayout rlVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (rlVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      AppCompatTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_tourist;
      TextView tvTourist = ViewBindings.findChildViewById(rootView, id);
      if (tvTourist == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      AppCompatTextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The argument order must match the
      // constructor's parameter order, because several parameters share a type, such as the two
      // RelativeLayouts, and a swap would still compile.
      return new ActivityKidsPhoneLoginBinding((ConstraintLayout) rootView, btnLogin, cbXieyi,
          etLoginCode, etLoginPhone, ivLoginwayWeichat, line1, line2, llLoginCode, llLoginPhone,
          loginFlieppedACbAgree, rlVerificationCode, tvDesc, tvIcon, tvTourist, tvVerificationCode);
    }
    // This line is reached only through a break, so id holds the first missing id in lookup order.
    // If btn_login and tv_desc were both absent, only btn_login would be named, because checking
    // stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
