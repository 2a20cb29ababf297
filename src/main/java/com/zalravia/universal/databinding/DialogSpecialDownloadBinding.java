/*
 * Binds the dialog_special_download layout, exposing its close and download text views as fields.
 * inflate builds the tree and calls bind. bind looks up both children by id and throws a
 * NullPointerException naming whichever id is missing first, so a returned binding always has both
 * views.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogSpecialDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Close and download are plain TextViews, so callers attach click listeners to them directly.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDownload;

  private DialogSpecialDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind expects; addView
    // follows only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.dialog_special_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_close is checked before tv_download, so if both are absent the error names tv_close.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type in the layout throws here.
      return new DialogSpecialDownloadBinding((LinearLayout) rootView, tvClose, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
