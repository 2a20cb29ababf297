/*
 * Wraps a dialog layout that is a LinearLayout holding three text views, giving callers typed
 * final references to each. Both inflate overloads end in bind, which finds each child by id and
 * throws if any is absent. A returned instance therefore has every field set, and getRoot hands
 * back the layout so it can be shown in a dialog or added to a parent.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.R;

public final class DialogSelectAlbumCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDismiss;

  @NonNull
  public final AppCompatTextView tvOpenAlbum;

  @NonNull
  public final AppCompatTextView tvOpenCamera;

  private DialogSelectAlbumCameraBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDismiss, @NonNull AppCompatTextView tvOpenAlbum,
      @NonNull AppCompatTextView tvOpenCamera) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
    this.tvOpenAlbum = tvOpenAlbum;
    this.tvOpenCamera = tvOpenCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAlbumCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAlbumCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. A non-null parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_select_album_camera, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAlbumCameraBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the last id tried, so a break reports exactly the view that was not found.
    // If several are missing, the first in this order (dismiss, album, camera) is the one named.
    missingId: {
      id = R.id.tv_dismiss;
      AppCompatTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_open_album;
      AppCompatTextView tvOpenAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAlbum == null) {
        break missingId;
      }

      id = R.id.tv_open_camera;
      AppCompatTextView tvOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCamera == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSelectAlbumCameraBinding((LinearLayout) rootView, tvDismiss, tvOpenAlbum,
          tvOpenCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
