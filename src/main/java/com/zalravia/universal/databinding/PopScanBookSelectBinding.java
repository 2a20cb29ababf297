/*
 * Binds the pop_scan_book_select layout to five typed RelativeLayout fields plus its root.
 * Inflation goes through the three-argument inflate, which inflates without attaching, optionally
 * adds the view to the parent itself, and then calls bind. bind checks each required id in turn.
 * It builds the binding only when all five are present; otherwise it throws a NullPointerException
 * naming the first missing id. Callers can therefore read any field without null checks.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopScanBookSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlTextImport;

  /**
   * Reached only from bind, so all five children have already been verified non-null.
   */
  private PopScanBookSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlPhoto,
      @NonNull RelativeLayout rlTextImport) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlCamera = rlCamera;
    this.rlCancel = rlCancel;
    this.rlPhoto = rlPhoto;
    this.rlTextImport = rlTextImport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScanBookSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScanBookSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout params for the root. Adding it
    // happens separately, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pop_scan_book_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScanBookSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order of the fields and stop at the first null. A layout missing both
    // rl_photo and rl_text_import therefore reports only rl_photo.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_text_import;
      RelativeLayout rlTextImport = ViewBindings.findChildViewById(rootView, id);
      if (rlTextImport == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a RelativeLayout; any other view type
      // throws ClassCastException here.
      return new PopScanBookSelectBinding((RelativeLayout) rootView, rlBack, rlCamera, rlCancel,
          rlPhoto, rlTextImport);
    }
    // For example, with only rl_text_import missing, the first four lookups succeed, id ends at
    // R.id.rl_text_import, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
