/*
 * Binds the dialog_flip_word_details layout, whose RadiusCardView root also serves as the card
 * view field, holding a close icon and a web view. inflate builds the tree and passes it to bind.
 * bind checks the two children by id and throws with the name of the first one missing, then
 * stores the root twice alongside them. After that the holder never changes.
 */
package com.zalravia.fanzhuan.databinding;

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
import com.zalravia.fanzhuan.R;

public final class DialogFlipWordDetailsBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final AppCompatImageView ivWordDetailsClose;

  /**
   * Refers to the same object as rootView, since the card with this id is the layout's root.
   */
  @NonNull
  public final RadiusCardView rcvWordDetail;

  @NonNull
  public final LollipopFixedJSWebView webWordDetails;

  private DialogFlipWordDetailsBinding(@NonNull RadiusCardView rootView,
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
  public static DialogFlipWordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlipWordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_flip_word_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view checks guard every way of getting this
    // binding.
    return bind(root);
  }

  @NonNull
  public static DialogFlipWordDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only the close icon and the web view are searched for; the card is never looked up, so its
    // absence can't trigger the exception.
    missingId: {
      id = R.id.iv_word_details_close;
      AppCompatImageView ivWordDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWordDetailsClose == null) {
        break missingId;
      }

      // Taken by cast instead of by id because findChildViewById searches only below the root, and
      // this view is the root itself.
      RadiusCardView rcvWordDetail = (RadiusCardView) rootView;

      id = R.id.web_word_details;
      // The web view class comes from the common widget package; a view with this id of another
      // class fails the inferred cast.
      LollipopFixedJSWebView webWordDetails = ViewBindings.findChildViewById(rootView, id);
      if (webWordDetails == null) {
        break missingId;
      }

      // Passing the root as both the first and third arguments makes getRoot() and rcvWordDetail
      // return the same card.
      return new DialogFlipWordDetailsBinding((RadiusCardView) rootView, ivWordDetailsClose,
          rcvWordDetail, webWordDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
