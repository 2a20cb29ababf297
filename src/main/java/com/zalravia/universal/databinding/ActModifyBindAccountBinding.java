/*
 * Holds typed references to the views of R.layout.act_modify_bind_account: a button, two edit
 * fields, three text views and a nested topbar binding. inflate builds the tree and passes the
 * root to bind. bind finds each child by id in a fixed order and wraps the topbar view in its own
 * CommonTopbarBlackTitleBinding. It throws, naming the first missing id, if any lookup fails. The
 * fields are final, so one binding reflects exactly one inflated tree.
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

import com.zalravia.common.widget.ClearEditText;
import com.zalravia.universal.R;

public final class ActModifyBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBindPhone;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  /**
   * Unlike the other fields, this is a binding object, not a view. It is built from the view found
   * under R.id.topbar, and that view's children are reached through it.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final AppCompatTextView tvBindNum;

  @NonNull
  public final AppCompatTextView tvBtnCode;

  @NonNull
  public final AppCompatTextView tvCountDown;

  private ActModifyBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBindPhone, @NonNull ClearEditText etPhone,
      @NonNull AppCompatEditText etVerifyCode, @NonNull CommonTopbarBlackTitleBinding topbar,
      @NonNull AppCompatTextView tvBindNum, @NonNull AppCompatTextView tvBtnCode,
      @NonNull AppCompatTextView tvCountDown) {
    this.rootView = rootView;
    this.btnBindPhone = btnBindPhone;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.topbar = topbar;
    this.tvBindNum = tvBindNum;
    this.tvBtnCode = tvBtnCode;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActModifyBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. parent only shapes the root's layout params, and
    // the call returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.act_modify_bind_account, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyBindAccountBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Every break leaves this block with id set to the id that failed. The code after the block
    // therefore always knows which view to report.
    missingId: {
      id = R.id.btn_bind_phone;
      AppCompatButton btnBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnBindPhone == null) {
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

      id = R.id.topbar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups.
      // It is therefore built even when a later id such as tv_count_down turns out to be missing.
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.tv_bind_num;
      AppCompatTextView tvBindNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBindNum == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActModifyBindAccountBinding((LinearLayout) rootView, btnBindPhone, etPhone,
          etVerifyCode, binding_topbar, tvBindNum, tvBtnCode, tvCountDown);
    }
    // The numeric id is turned into its resource name so the exception states which required view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
