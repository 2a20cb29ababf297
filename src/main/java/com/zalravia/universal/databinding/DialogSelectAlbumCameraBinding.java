/*
 * Gives typed access to the three text views of the dialog_select_album_camera layout: dismiss,
 * open album and open camera. The inflate overloads create the view tree and delegate to bind.
 * bind checks that every child exists before it builds the immutable binding, and it throws a
 * NullPointerException naming the first missing id. getRoot returns the LinearLayout that callers
 * place into their dialog.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * The constructor is private, so bind is the single path that creates an instance, and each field
 * is checked non-null there first.
 */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAlbumCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the new root; attachment
    // happens on the next lines only when requested.
    View root = inflater.inflate(R.layout.dialog_select_album_camera, parent, false);
    // With attachToParent true and a null parent this call throws, so attaching requires a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAlbumCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for failures: any null lookup breaks out, skips the
    // constructor call and reaches the throw with id still set to the failing lookup. The order is
    // dismiss, album, camera.
    missingId: {
      id = R.id.tv_dismiss;
      // findChildViewById searches the children of rootView for the id; the declared type
      // AppCompatTextView must match the view in the layout or the assignment throws
      // ClassCastException.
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

      // Casting to LinearLayout assumes the layout root is a LinearLayout.
      return new DialogSelectAlbumCameraBinding((LinearLayout) rootView, tvDismiss, tvOpenAlbum,
          tvOpenCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
