/*
 * Gives typed fields for the views of the act_image_rechose layout, so callers skip repeated
 * lookups. Unlike the other bindings in this package, inflate adds the layout's content straight
 * into a parent the caller supplies, then binds that parent, so getRoot returns the caller's own
 * parent. bind looks up seven required children in a fixed order and throws on the first one it
 * cannot find. Only when every lookup succeeds does it pass them to the private constructor, which
 * just stores them.
 */
package com.elrivio.takephoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivio.takephoto.R;
import com.elrivio.takephoto.util.TouchImageView;

public final class ActImageRechoseBinding implements ViewBinding {
  /**
   * The view the lookups ran against. After inflate this is the caller's parent, not a freshly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnImageConfirm;

  @NonNull
  public final Button btnImageRechose;

  @NonNull
  public final AppCompatImageButton ivBtnBack;

  @NonNull
  public final AppCompatImageButton ivBtnDelete;

  @NonNull
  public final RelativeLayout layoutImageBottomBar;

  @NonNull
  public final RelativeLayout layoutImageTopBar;

  @NonNull
  public final TouchImageView mTouchImageView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActImageRechoseBinding(@NonNull View rootView, @NonNull Button btnImageConfirm,
      @NonNull Button btnImageRechose, @NonNull AppCompatImageButton ivBtnBack,
      @NonNull AppCompatImageButton ivBtnDelete, @NonNull RelativeLayout layoutImageBottomBar,
      @NonNull RelativeLayout layoutImageTopBar, @NonNull TouchImageView mTouchImageView) {
    this.rootView = rootView;
    this.btnImageConfirm = btnImageConfirm;
    this.btnImageRechose = btnImageRechose;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnDelete = ivBtnDelete;
    this.layoutImageBottomBar = layoutImageBottomBar;
    this.layoutImageTopBar = layoutImageTopBar;
    this.mTouchImageView = mTouchImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageRechoseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the inflated content goes into this parent and the parent becomes
    // the binding's root. A null parent fails here with the message "parent" instead of failing
    // deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent and returns parent. The return
    // value is therefore ignored, and bind runs on parent itself.
    inflater.inflate(R.layout.act_image_rechose, parent);
    return bind(parent);
  }

  @NonNull
  public static ActImageRechoseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the first view not found. For example, if iv_btn_delete is absent, the first three lookups
    // succeed and id is R.id.iv_btn_delete. Views after the missing one are never looked up.
    missingId: {
      id = R.id.btn_image_confirm;
      Button btnImageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnImageConfirm == null) {
        break missingId;
      }

      id = R.id.btn_image_rechose;
      Button btnImageRechose = ViewBindings.findChildViewById(rootView, id);
      if (btnImageRechose == null) {
        break missingId;
      }

      id = R.id.iv_btn_back;
      AppCompatImageButton ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete;
      AppCompatImageButton ivBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDelete == null) {
        break missingId;
      }

      id = R.id.layout_image_bottom_bar;
      RelativeLayout layoutImageBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageBottomBar == null) {
        break missingId;
      }

      id = R.id.layout_image_top_bar;
      RelativeLayout layoutImageTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageTopBar == null) {
        break missingId;
      }

      id = R.id.mTouchImageView;
      TouchImageView mTouchImageView = ViewBindings.findChildViewById(rootView, id);
      if (mTouchImageView == null) {
        break missingId;
      }

      return new ActImageRechoseBinding(rootView, btnImageConfirm, btnImageRechose, ivBtnBack,
          ivBtnDelete, layoutImageBottomBar, layoutImageTopBar, mTouchImageView);
    }
    // Turns the numeric id into its resource name for the message, of the form
    // <package>:id/iv_btn_delete, so the failure names a view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
