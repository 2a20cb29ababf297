/*
 * Binds the view_empty_error layout, whose LinearLayout root doubles as the result view. bind
 * looks up four children by id, two buttons, an image and a detail text, and reuses the root for
 * llResultView. A missing child makes it throw with that id's resource name.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ViewEmptyErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like the other children; only llResultView is taken from the root instead.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnReload;

  @NonNull
  public final AppCompatImageView ivContent;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final LinearLayout llResultView;

  @NonNull
  public final AppCompatTextView tvErrorDetail;

  private ViewEmptyErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnReload, @NonNull AppCompatImageView ivContent,
      @NonNull LinearLayout llResultView, @NonNull AppCompatTextView tvErrorDetail) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnReload = btnReload;
    this.ivContent = ivContent;
    this.llResultView = llResultView;
    this.tvErrorDetail = tvErrorDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; the parent only supplies layout
    // params and is attached below on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyErrorBinding bind(@NonNull View rootView) {
    // Holds the last looked-up id, so a break leaves the failing one here for the message.
    int id;
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      AppCompatButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The root layout itself is the result view
      LinearLayout llResultView = (LinearLayout) rootView;

      // The root assignment above does not touch id, so a failure here reports tv_error_detail
      // rather than iv_content.
      id = R.id.tv_error_detail;
      AppCompatTextView tvErrorDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for both the root field and llResultView, so a root of
      // any other type throws ClassCastException.
      return new ViewEmptyErrorBinding((LinearLayout) rootView, btnLogin, btnReload, ivContent,
          llResultView, tvErrorDetail);
    }
    // Example: with btn_reload absent, id equals R.id.btn_reload and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
