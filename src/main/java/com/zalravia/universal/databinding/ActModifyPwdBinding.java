/*
 * Holds typed references to the views of R.layout.act_modify_pwd: one button, three edit fields,
 * three text views and a nested topbar binding. inflate creates the tree and gives its root to
 * bind. bind checks each child by id in a fixed order, wraps the topbar view in
 * CommonTopbarBlackTitleBinding, and either returns a complete binding or throws, naming the
 * missing id. The references are final and belong to the single tree bind received.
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

public final class ActModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnModifyPwd;

  /**
   * Has the same type as etPwd; the two are told apart only by the ids they are found under,
   * et_confirm_pwd and et_pwd.
   */
  @NonNull
  public final ClearEditText etConfirmPwd;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  /**
   * A nested binding rather than a view. It is built from the view under R.id.topbar, and that
   * view's children are reached through it.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final AppCompatTextView tvBindNum;

  @NonNull
  public final AppCompatTextView tvBtnCode;

  @NonNull
  public final AppCompatTextView tvCountDown;

  private ActModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnModifyPwd, @NonNull ClearEditText etConfirmPwd,
      @NonNull ClearEditText etPwd, @NonNull AppCompatEditText etVerifyCode,
      @NonNull CommonTopbarBlackTitleBinding topbar, @NonNull AppCompatTextView tvBindNum,
      @NonNull AppCompatTextView tvBtnCode, @NonNull AppCompatTextView tvCountDown) {
    this.rootView = rootView;
    this.btnModifyPwd = btnModifyPwd;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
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
  public static ActModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns this layout's root. parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.act_modify_pwd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyPwdBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id set to the id it was looking for. Lookups stop at the
    // first failure, so at most one id is reported.
    missingId: {
      id = R.id.btn_modify_pwd;
      AppCompatButton btnModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPwd == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      ClearEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Typed as View because it is only handed on to the nested binding.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Built before the later lookups. If, say, tv_btn_code is missing, this nested binding has
      // already been created when the throw happens.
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

      // The argument order must match the constructor, where etConfirmPwd comes before etPwd. Both
      // are ClearEditText, so swapping them would still compile.
      return new ActModifyPwdBinding((LinearLayout) rootView, btnModifyPwd, etConfirmPwd, etPwd,
          etVerifyCode, binding_topbar, tvBindNum, tvBtnCode, tvCountDown);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
