/*
 * Wraps the views of the activity_login_fliepped layout in typed final fields so callers reach
 * them without their own findViewById calls. Either inflate method inflates the layout and hands
 * its root to bind, or a caller passes an already inflated root to bind directly. bind looks each
 * id up under that root, stops at the first one not found and throws a NullPointerException naming
 * it; otherwise it builds the binding through the private constructor. The layout root must be a
 * NestedScrollView, and every field is set once and never reassigned.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.ClearEditText;
import com.zalravia.universal.R;

public final class ActivityLoginFlieppedBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same View object that bind received,
   * cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnRequestCode;

  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final ClearEditText etExchangeCode;

  @NonNull
  public final ClearEditText etLoginCode;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final ImageButton ivLoginwayWeichat;

  /**
   * Declared as plain View, so the lookup accepts whatever widget class carries the line1 id; the
   * other fields need the view under their id to be of the declared class or a subclass.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Despite its prefix this field is a RelativeLayout, and the view with id ll_login_code must be
   * one, while llLoginPhone below must be a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llLoginCode;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final AppCompatCheckBox loginFlieppedACbAgree;

  @NonNull
  public final ImageView phoneLoginBack;

  @NonNull
  public final LinearLayoutCompat phoneLoginExchangeCodeView;

  @NonNull
  public final RelativeLayout rlVerificationCode;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvIcon;

  @NonNull
  public final AppCompatTextView tvIconSecond;

  @NonNull
  public final AppCompatTextView tvVerificationCode;

  /**
   * Private so the only way to get an instance is through bind, which has already checked that
   * none of these arguments is null.
   */
  private ActivityLoginFlieppedBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnRequestCode, @NonNull CheckBox cbXieyi,
      @NonNull ClearEditText etExchangeCode, @NonNull ClearEditText etLoginCode,
      @NonNull ClearEditText etLoginPhone, @NonNull ImageButton ivLoginwayWeichat,
      @NonNull View line1, @NonNull View line2, @NonNull RelativeLayout llLoginCode,
      @NonNull LinearLayout llLoginPhone, @NonNull AppCompatCheckBox loginFlieppedACbAgree,
      @NonNull ImageView phoneLoginBack, @NonNull LinearLayoutCompat phoneLoginExchangeCodeView,
      @NonNull RelativeLayout rlVerificationCode, @NonNull TextView tvClose, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvIcon, @NonNull AppCompatTextView tvIconSecond,
      @NonNull AppCompatTextView tvVerificationCode) {
    this.rootView = rootView;
    this.btnRequestCode = btnRequestCode;
    this.cbXieyi = cbXieyi;
    this.etExchangeCode = etExchangeCode;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginwayWeichat = ivLoginwayWeichat;
    this.line1 = line1;
    this.line2 = line2;
    this.llLoginCode = llLoginCode;
    this.llLoginPhone = llLoginPhone;
    this.loginFlieppedACbAgree = loginFlieppedACbAgree;
    this.phoneLoginBack = phoneLoginBack;
    this.phoneLoginExchangeCodeView = phoneLoginExchangeCodeView;
    this.rlVerificationCode = rlVerificationCode;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvIcon = tvIcon;
    this.tvIconSecond = tvIconSecond;
    this.tvVerificationCode = tvVerificationCode;
  }

  /**
   * Returns the layout root, which is the view to pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the caller places it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityLoginFlieppedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFlieppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false even when attachToParent is true: a non-null parent
    // still supplies layout parameters, and inflate then returns the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_login_fliepped, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the exception names the earliest
   * one; calling bind twice on the same root yields two bindings sharing the same view objects.
   */
  @NonNull
  public static ActivityLoginFlieppedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_request_code;
      // findChildViewById returns a generically typed view, so if the view under this id is not a
      // Button the assignment throws a ClassCastException rather than breaking out with a
      // missing-id message.
      Button btnRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCode == null) {
        break missingId;
      }

      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.et_exchange_code;
      ClearEditText etExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.et_login_code;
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

      id = R.id.phone_login_back;
      ImageView phoneLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginBack == null) {
        break missingId;
      }

      id = R.id.phone_login_exchange_code_view;
      LinearLayoutCompat phoneLoginExchangeCodeView = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginExchangeCodeView == null) {
        break missingId;
      }

      id = R.id.rl_verification_code;
      RelativeLayout rlVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (rlVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      id = R.id.tv_icon_second;
      AppCompatTextView tvIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvIconSecond == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      AppCompatTextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded, so a root that is not a
      // NestedScrollView surfaces as a ClassCastException here and not as a missing-view error.
      return new ActivityLoginFlieppedBinding((NestedScrollView) rootView, btnRequestCode, cbXieyi,
          etExchangeCode, etLoginCode, etLoginPhone, ivLoginwayWeichat, line1, line2, llLoginCode,
          llLoginPhone, loginFlieppedACbAgree, phoneLoginBack, phoneLoginExchangeCodeView,
          rlVerificationCode, tvClose, tvDesc, tvIcon, tvIconSecond, tvVerificationCode);
    }
    // Reached only through a break, with id still holding the constant that failed; for example a
    // missing cb_xieyi gives a name of the form package:id/cb_xieyi.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the full resource name appended,
    // so the message points at the exact id absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
