/*
 * Holds the views of the activity_upload_user_home_layout screen under a CoordinatorLayout root: a
 * back image, an app bar, a round avatar, name and description text, a list and a toolbar. The
 * inflate overloads create the view tree and hand it to bind. bind looks up the seven children in
 * a fixed order and either builds the binding or throws an exception naming the first id it could
 * not find. The fields are final and are set once, so one instance always refers to the same view
 * objects.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ActivityUploadUserHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView uploadUserBack;

  @NonNull
  public final AppBarLayout uploadUserHomeAppBarLayout;

  @NonNull
  public final QMUIRadiusImageView uploadUserHomeAvatar;

  @NonNull
  public final AppCompatTextView uploadUserHomeDesc;

  @NonNull
  public final AppCompatTextView uploadUserHomeName;

  @NonNull
  public final RecyclerView uploadUserHomeRcv;

  @NonNull
  public final Toolbar uploadUserToolbar;

  /**
   * This constructor is private, so instances come only from bind, after every argument has been
   * checked as non-null.
   */
  private ActivityUploadUserHomeLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView uploadUserBack, @NonNull AppBarLayout uploadUserHomeAppBarLayout,
      @NonNull QMUIRadiusImageView uploadUserHomeAvatar,
      @NonNull AppCompatTextView uploadUserHomeDesc, @NonNull AppCompatTextView uploadUserHomeName,
      @NonNull RecyclerView uploadUserHomeRcv, @NonNull Toolbar uploadUserToolbar) {
    this.rootView = rootView;
    this.uploadUserBack = uploadUserBack;
    this.uploadUserHomeAppBarLayout = uploadUserHomeAppBarLayout;
    this.uploadUserHomeAvatar = uploadUserHomeAvatar;
    this.uploadUserHomeDesc = uploadUserHomeDesc;
    this.uploadUserHomeName = uploadUserHomeName;
    this.uploadUserHomeRcv = uploadUserHomeRcv;
    this.uploadUserToolbar = uploadUserToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadUserHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's layout_ attributes have no container to produce
    // params from until the view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadUserHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so it can build matching layout params. Attaching happens
    // in the next step, and only on request.
    View root = inflater.inflate(R.layout.activity_upload_user_home_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadUserHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects every failure into one exit. Each lookup writes its id first, so
    // after a break, id still holds the view that was not found.
    missingId: {
      id = R.id.uploadUserBack;
      ImageView uploadUserBack = ViewBindings.findChildViewById(rootView, id);
      if (uploadUserBack == null) {
        break missingId;
      }

      id = R.id.uploadUserHomeAppBarLayout;
      AppBarLayout uploadUserHomeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadUserHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.uploadUserHomeAvatar;
      // The avatar is looked up by the QMUI radius image type. findChildViewById casts its result
      // to the declared local type.
      QMUIRadiusImageView uploadUserHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (uploadUserHomeAvatar == null) {
        break missingId;
      }

      id = R.id.uploadUserHomeDesc;
      AppCompatTextView uploadUserHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (uploadUserHomeDesc == null) {
        break missingId;
      }

      id = R.id.uploadUserHomeName;
      AppCompatTextView uploadUserHomeName = ViewBindings.findChildViewById(rootView, id);
      if (uploadUserHomeName == null) {
        break missingId;
      }

      id = R.id.uploadUserHomeRcv;
      RecyclerView uploadUserHomeRcv = ViewBindings.findChildViewById(rootView, id);
      if (uploadUserHomeRcv == null) {
        break missingId;
      }

      id = R.id.uploadUserToolbar;
      Toolbar uploadUserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uploadUserToolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two views of the same type here would
      // compile but bind the wrong widgets.
      return new ActivityUploadUserHomeLayoutBinding((CoordinatorLayout) rootView, uploadUserBack,
          uploadUserHomeAppBarLayout, uploadUserHomeAvatar, uploadUserHomeDesc, uploadUserHomeName,
          uploadUserHomeRcv, uploadUserToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, a missing uploadUserHomeRcv is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
