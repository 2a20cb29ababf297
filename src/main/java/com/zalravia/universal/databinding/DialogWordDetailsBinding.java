/*
 * Binds the dialog_word_details layout: a RadiusCardView root holding a close icon and a
 * LollipopFixedJSWebView. Both inflate overloads end in bind. bind looks up the two children by
 * id, throws a NullPointerException naming the first one it cannot find, and otherwise builds the
 * binding.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.LollipopFixedJSWebView;
import com.zalravia.common.widget.RadiusCardView;
import com.zalravia.universal.R;

public final class DialogWordDetailsBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final AppCompatImageView ivWordDetailsClose;

  /**
   * Refers to the same object as the private root, because bind takes it from the root view
   * instead of searching for it.
   */
  @NonNull
  public final RadiusCardView rcvWordDetail;

  @NonNull
  public final LollipopFixedJSWebView webWordDetails;

  private DialogWordDetailsBinding(@NonNull RadiusCardView rootView,
      @NonNull AppCompatImageView ivWordDetailsClose, @NonNull RadiusCardView rcvWordDetail,
      @NonNull LollipopFixedJSWebView webWordDetails) {
    this.rootView = rootView;
    this.ivWordDetailsClose = ivWordDetailsClose;
    this.rcvWordDetail = rcvWordDetail;
    this.webWordDetails = webWordDetails;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root. A parent, when given,
    // only provides layout params, and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_word_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_word_details_close;
      AppCompatImageView ivWordDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWordDetailsClose == null) {
        break missingId;
      }

      // The root itself serves as this view, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is some other type, and it does so before the web view is
      // searched.
      RadiusCardView rcvWordDetail = (RadiusCardView) rootView;

      id = R.id.web_word_details;
      LollipopFixedJSWebView webWordDetails = ViewBindings.findChildViewById(rootView, id);
      if (webWordDetails == null) {
        break missingId;
      }

      return new DialogWordDetailsBinding((RadiusCardView) rootView, ivWordDetailsClose,
          rcvWordDetail, webWordDetails);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
