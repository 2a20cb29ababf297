/*
 * Binds the activity_launch layout, either by inflating it or by taking an already inflated root,
 * and finds its one required child, the launcher image view. The root serves twice, as the
 * binding's root and as llContent. Both inflate overloads end in bind, so every instance passes
 * the same lookup and cast rules.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLauncherIcon;

  @NonNull
  public final FrameLayout llContent;

  private ActivityLaunchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLauncherIcon, @NonNull FrameLayout llContent) {
    this.rootView = rootView;
    this.ivLauncherIcon = ivLauncherIcon;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while attach stays false so the
    // call returns this layout's root rather than the parent; with attachToParent true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_launcher_icon;
      ImageView ivLauncherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncherIcon == null) {
        break missingId;
      }

      // llContent is the root itself, not a child, so both fields hold the same FrameLayout; a
      // root of any other type fails this cast with ClassCastException.
      FrameLayout llContent = (FrameLayout) rootView;

      return new ActivityLaunchBinding((FrameLayout) rootView, ivLauncherIcon, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
