/*
 * Binds the rcv_item_identity_information_type layout. inflate creates the layout, and bind checks
 * for its one required text child, returning a holder with final references or throwing a
 * NullPointerException that names the missing ID.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemIdentityInformationTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is not a child view: bind uses the root itself for this field, so it and getRoot refer to
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout llItemCourse;

  @NonNull
  public final AppCompatTextView tvIdentityType;

  private RcvItemIdentityInformationTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llItemCourse, @NonNull AppCompatTextView tvIdentityType) {
    this.rootView = rootView;
    this.llItemCourse = llItemCourse;
    this.tvIdentityType = tvIdentityType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemIdentityInformationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemIdentityInformationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the parent only supplies layout params, and addView
    // below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.rcv_item_identity_information_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemIdentityInformationTypeBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a FrameLayout, and it does so before any
    // child lookup.
    FrameLayout llItemCourse = (FrameLayout) rootView;

    AppCompatTextView tvIdentityType = ViewBindings.findChildViewById(rootView, R.id.tv_identity_type);
    if (tvIdentityType == null) {
      // With a single required view, the ID is named directly, so no labeled block is needed to
      // remember which lookup failed.
      String missingId = rootView.getResources().getResourceName(R.id.tv_identity_type);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RcvItemIdentityInformationTypeBinding((FrameLayout) rootView, llItemCourse,
            tvIdentityType);
  }
}
