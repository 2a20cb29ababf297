/*
 * Binds a layout with a linear layout root, an image view and a text view to typed fields. inflate
 * passes the inflated root to bind, which looks up the two children in order. bind then builds the
 * object or throws naming the first id it could not find.
 */
package com.zalravia.fanzhuan.databinding;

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

import com.zalravia.fanzhuan.R;

public final class FlipWebviewErrorBinding implements ViewBinding {
  /**
   * getRoot returns this view unchanged. bind casts the given view to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLauncherIcon;

  @NonNull
  public final TextView tvReload;

  private FlipWebviewErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLauncherIcon, @NonNull TextView tvReload) {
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
  public static FlipWebviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_webview_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipWebviewErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_launcher_icon;
      ImageView ivLauncherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncherIcon == null) {
        break missingId;
      }

      // Reached only once the icon was found, so a thrown message names at most one missing id.
      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new FlipWebviewErrorBinding((LinearLayout) rootView, ivLauncherIcon, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
