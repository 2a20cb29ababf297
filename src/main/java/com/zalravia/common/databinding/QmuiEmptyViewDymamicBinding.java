/*
 * Binds the eight views of the qmui_empty_view_dymamic layout, which cover loading, content,
 * result and login parts. The layout is inflated straight into a caller-supplied parent, and that
 * parent becomes the binding's root, so getRoot returns the caller's own ViewGroup rather than a
 * newly created view. bind checks the eight ids in declaration order and throws on the first one
 * missing, so a binding exists only when every view was found.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalravia.common.R;

public final class QmuiEmptyViewDymamicBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind. It is not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyViewButton;

  @NonNull
  public final TextView emptyViewDetail;

  @NonNull
  public final SpinKitView emptyViewLoading;

  @NonNull
  public final FrameLayout flLoadingView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llResultView;

  @NonNull
  public final TextView tvLogin;

  private QmuiEmptyViewDymamicBinding(@NonNull View rootView, @NonNull TextView emptyViewButton,
      @NonNull TextView emptyViewDetail, @NonNull SpinKitView emptyViewLoading,
      @NonNull FrameLayout flLoadingView, @NonNull AppCompatImageView ivContent,
      @NonNull FrameLayout llContent, @NonNull LinearLayout llResultView,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.emptyViewButton = emptyViewButton;
    this.emptyViewDetail = emptyViewDetail;
    this.emptyViewLoading = emptyViewLoading;
    this.flLoadingView = flLoadingView;
    this.ivContent = ivContent;
    this.llContent = llContent;
    this.llResultView = llResultView;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QmuiEmptyViewDymamicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null parent is a hard precondition here, because the inflated views are added under
    // parent and bind then searches parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it at once.
    // Calling this twice on the same parent adds a second copy, and bind then picks the first
    // matching child in child order, which is the first copy.
    inflater.inflate(R.layout.qmui_empty_view_dymamic, parent);
    return bind(parent);
  }

  @NonNull
  public static QmuiEmptyViewDymamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing id, which stays in id for the exception message below.
      id = R.id.empty_view_button;
      TextView emptyViewButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewButton == null) {
        break missingId;
      }

      id = R.id.empty_view_detail;
      TextView emptyViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDetail == null) {
        break missingId;
      }

      id = R.id.empty_view_loading;
      SpinKitView emptyViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLoading == null) {
        break missingId;
      }

      id = R.id.fl_loading_view;
      FrameLayout flLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_result_view;
      LinearLayout llResultView = ViewBindings.findChildViewById(rootView, id);
      if (llResultView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Unlike a cast root, rootView is stored as a plain View, so any view type holding these
      // children can be bound.
      return new QmuiEmptyViewDymamicBinding(rootView, emptyViewButton, emptyViewDetail,
          emptyViewLoading, flLoadingView, ivContent, llContent, llResultView, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
