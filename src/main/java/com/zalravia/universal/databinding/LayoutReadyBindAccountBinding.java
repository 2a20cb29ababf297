/*
 * Inflates or wraps the layout_ready_bind_account layout and exposes its button and text view next
 * to the LinearLayout root. Both inflate overloads pass through bind, which finds each child by id
 * and throws an exception naming the first id it cannot find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class LayoutReadyBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnModifyPhone;

  @NonNull
  public final AppCompatTextView tvBindPhone;

  /**
   * Private, so only bind creates instances, after both lookups have returned non-null views.
   */
  private LayoutReadyBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnModifyPhone, @NonNull AppCompatTextView tvBindPhone) {
    this.rootView = rootView;
    this.btnModifyPhone = btnModifyPhone;
    this.tvBindPhone = tvBindPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadyBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadyBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens separately, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_ready_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadyBindAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_modify_phone is checked first, so if both views are absent the exception names
      // btn_modify_phone.
      id = R.id.btn_modify_phone;
      AppCompatButton btnModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      AppCompatTextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new LayoutReadyBindAccountBinding((LinearLayout) rootView, btnModifyPhone,
          tvBindPhone);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
