/*
 * Binds the flip_activity_login layout: the ConstraintLayout root plus fourteen required children
 * of several widget types, some from the common widget package. Callers inflate through either
 * overload, which passes the root to bind. bind looks each child up in a fixed order and returns a
 * fully populated binding, or throws a NullPointerException naming the first absent id. A returned
 * binding therefore has no null field.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.ClearEditText;
import com.zalravia.common.widget.CountdownView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRequestLogin;

  /**
   * One of two CheckBox fields; loginFlipACbAgree is bound from a different id, so the two are
   * distinct views with separate checked states.
   */
  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final CountdownView cvSendCode;

  @NonNull
  public final ClearEditText etLoginCode;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final ImageButton ivLoginwayWeichat;

  /**
   * Typed as plain View, so callers get only View methods without a cast; line2 is the same.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llLoginCode;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final CheckBox loginFlipACbAgree;

  /**
   * An ImageView despite the tv prefix; the lookup in bind is typed ImageView to match.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CustomFontTextView tvIcon;

  /**
   * Parameter order must match the argument order of the single call in bind. Several parameters
   * share a type (the check boxes, the edit texts, the two lines, the two rows), so a swap would
   * still compile.
   */
  private FlipActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRequestLogin, @NonNull CheckBox cbXieyi, @NonNull CountdownView cvSendCode,
      @NonNull ClearEditText etLoginCode, @NonNull ClearEditText etLoginPhone,
      @NonNull ImageButton ivLoginwayWeichat, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llLoginCode, @NonNull LinearLayout llLoginPhone,
      @NonNull CheckBox loginFlipACbAgree, @NonNull ImageView tvClose, @NonNull TextView tvDesc,
      @NonNull CustomFontTextView tvIcon) {
    this.rootView = rootView;
    this.btnRequestLogin = btnRequestLogin;
    this.cbXieyi = cbXieyi;
    this.cvSendCode = cvSendCode;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginwayWeichat = ivLoginwayWeichat;
    this.line1 = line1;
    this.line2 = line2;
    this.llLoginCode = llLoginCode;
    this.llLoginPhone = llLoginPhone;
    this.loginFlipACbAgree = loginFlipACbAgree;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so a parent only supplies layout params; when attachToParent is true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.flip_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup so that, on break, it holds the id that just failed.
    // With et_login_code and tv_icon both absent, the message names et_login_code, because it is
    // checked fourth and the block exits there.
    missingId: {
      id = R.id.btn_request_login;
      Button btnRequestLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestLogin == null) {
        break missingId;
      }

      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.cv_send_code;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment, not with the missing-id error.
      CountdownView cvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (cvSendCode == null) {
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
      LinearLayout llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      LinearLayout llLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.login_flip_a_cb_agree;
      CheckBox loginFlipACbAgree = ViewBindings.findChildViewById(rootView, id);
      if (loginFlipACbAgree == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      CustomFontTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above broke out on null.
      return new FlipActivityLoginBinding((ConstraintLayout) rootView, btnRequestLogin, cbXieyi,
          cvSendCode, etLoginCode, etLoginPhone, ivLoginwayWeichat, line1, line2, llLoginCode,
          llLoginPhone, loginFlipACbAgree, tvClose, tvDesc, tvIcon);
    }
    // Turns the failed numeric id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
