/*
 * Binds the three text views of the flip_dialog_select_album_camera layout to public final fields
 * under a LinearLayout root. Callers either inflate a fresh tree, which then flows into bind, or
 * call bind on a tree that already exists. The private constructor is reached only through bind,
 * so no field can be null.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipDialogSelectAlbumCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDismiss;

  @NonNull
  public final AppCompatTextView tvOpenAlbum;

  @NonNull
  public final AppCompatTextView tvOpenCamera;

  private FlipDialogSelectAlbumCameraBinding(@NonNull LinearLayout rootView,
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
  public static FlipDialogSelectAlbumCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot to a container
    // or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipDialogSelectAlbumCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the manual addView below does the
    // attaching, so attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.flip_dialog_select_album_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipDialogSelectAlbumCameraBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported in the exception.
    int id;
    // Lookups run in the order tv_dismiss, tv_open_album, tv_open_camera, and the first null jumps
    // past the return. If two views are missing, only the earlier one is named.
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

      // Reached only after all three lookups succeeded; the root must be a LinearLayout or the
      // cast throws.
      return new FlipDialogSelectAlbumCameraBinding((LinearLayout) rootView, tvDismiss, tvOpenAlbum,
          tvOpenCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
