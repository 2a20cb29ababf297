/*
 * Binds the layout for changing a bound phone account. Its LinearLayout root holds a phone field
 * with a clear control, a verification-code field, a code button, a countdown label, a
 * bound-number label, a bind button and a black-title toolbar. Callers either inflate the layout
 * through one of the inflate overloads or call bind on a view inflated from it. bind resolves the
 * seven required children in a fixed order and throws a NullPointerException naming the first
 * missing one. The toolbar is kept as a nested binding, and every reference is final once bind
 * returns.
 */
package com.zalravia.fanzhuan.databinding;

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
import com.zalravia.fanzhuan.R;

public final class FlipActModifyBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBindPhone;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  /**
   * Nested binding for the included toolbar, created in bind from the view found under
   * R.id.topbar.
   */
  @NonNull
  public final FlipCommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final AppCompatTextView tvBindNum;

  @NonNull
  public final AppCompatTextView tvBtnCode;

  @NonNull
  public final AppCompatTextView tvCountDown;

  private FlipActModifyBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBindPhone, @NonNull ClearEditText etPhone,
      @NonNull AppCompatEditText etVerifyCode, @NonNull FlipCommonTopbarBlackTitleBinding topbar,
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
  public static FlipActModifyBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the root returned by getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActModifyBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent, if given, only supplies layout parameters.
    // Attaching is left to the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.flip_act_modify_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActModifyBindAccountBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view. Success returns
    // from inside the block, so only failures reach the throw.
    missingId: {
      // Lookups run in the order listed, so the reported id is the first missing one. For example,
      // if et_phone and tv_count_down were both absent, the message would name et_phone.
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
      // The toolbar is wrapped in its own binding right after it is found and before the remaining
      // labels are checked. As a result, a failure inside the toolbar's binding surfaces before
      // any later view here is examined.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      FlipCommonTopbarBlackTitleBinding binding_topbar = FlipCommonTopbarBlackTitleBinding.bind(topbar);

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

      // All seven lookups succeeded. The cast requires the bound view to be the layout's
      // LinearLayout root.
      return new FlipActModifyBindAccountBinding((LinearLayout) rootView, btnBindPhone, etPhone,
          etVerifyCode, binding_topbar, tvBindNum, tvBtnCode, tvCountDown);
    }
    // The id left from the failed lookup is turned into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
