/*
 * Binds the ready-bind-account layout, which holds a button and a text view under a LinearLayout
 * root. inflate produces the view tree and bind pulls both children out by id, throwing on the
 * first absent one, so a returned holder references both.
 */
package com.zalravia.fanzhuan.databinding;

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

import com.zalravia.fanzhuan.R;

public final class FlipLayoutReadyBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers read the view directly but cannot replace it, since it is set once
   * in the constructor.
   */
  @NonNull
  public final AppCompatButton btnModifyPhone;

  @NonNull
  public final AppCompatTextView tvBindPhone;

  private FlipLayoutReadyBindAccountBinding(@NonNull LinearLayout rootView,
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
  public static FlipLayoutReadyBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is created without parent-derived layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipLayoutReadyBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_layout_ready_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipLayoutReadyBindAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_modify_phone;
      AppCompatButton btnModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPhone == null) {
        break missingId;
      }

      // Reached only if btn_modify_phone was found; a missing tv_bind_phone leaves id at
      // R.id.tv_bind_phone for the message.
      id = R.id.tv_bind_phone;
      AppCompatTextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      return new FlipLayoutReadyBindAccountBinding((LinearLayout) rootView, btnModifyPhone,
          tvBindPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
