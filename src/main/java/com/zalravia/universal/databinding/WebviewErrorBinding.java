/*
 * Binds the webview_error layout: a LinearLayout root holding an icon and a reload text view.
 * inflate builds the tree and bind resolves both children by id, throwing with the first missing
 * id's resource name.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class WebviewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLauncherIcon;

  @NonNull
  public final TextView tvReload;

  private WebviewErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLauncherIcon,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.ivLauncherIcon = ivLauncherIcon;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; the parent only supplies layout params,
    // and attaching happens below when requested with a non-null parent.
    View root = inflater.inflate(R.layout.webview_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewErrorBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the failing id here.
    int id;
    missingId: {
      id = R.id.iv_launcher_icon;
      ImageView ivLauncherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncherIcon == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // Also throws ClassCastException when the root is not a LinearLayout.
      return new WebviewErrorBinding((LinearLayout) rootView, ivLauncherIcon, tvReload);
    }
    // Example: if iv_launcher_icon resolves but tv_reload does not, the message ends with the
    // tv_reload resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
