/*
 * Binds the flip_item_message_center layout, rooted at a RelativeLayout, to one image view and
 * four AppCompatTextView fields. inflate produces the view tree, and bind resolves the five IDs in
 * a fixed order. bind returns a binding only when all five are found, and otherwise throws
 * NullPointerException naming the first one missing. Because the constructor is private and called
 * only after those checks, callers can use every field without null checks.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipItemMessageCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivMessageLogo;

  /**
   * The view with ID red_circle must be an AppCompatTextView. The typed assignment in bind throws
   * ClassCastException for any other class.
   */
  @NonNull
  public final AppCompatTextView redCircle;

  @NonNull
  public final AppCompatTextView tvMessageDate;

  @NonNull
  public final AppCompatTextView tvMessageDec;

  @NonNull
  public final AppCompatTextView tvMessageName;

  /**
   * Private, so instances exist only through bind, after all five lookups succeed.
   */
  private FlipItemMessageCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivMessageLogo, @NonNull AppCompatTextView redCircle,
      @NonNull AppCompatTextView tvMessageDate, @NonNull AppCompatTextView tvMessageDec,
      @NonNull AppCompatTextView tvMessageName) {
    this.rootView = rootView;
    this.ivMessageLogo = ivMessageLogo;
    this.redCircle = redCircle;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageDec = tvMessageDec;
    this.tvMessageName = tvMessageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, which bind needs. The parent is
    // added to separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.flip_item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipItemMessageCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves it at the first ID not found.
    missingId: {
      id = R.id.iv_message_logo;
      AppCompatImageView ivMessageLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageLogo == null) {
        break missingId;
      }

      id = R.id.red_circle;
      AppCompatTextView redCircle = ViewBindings.findChildViewById(rootView, id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.tv_message_date;
      AppCompatTextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_message_dec;
      AppCompatTextView tvMessageDec = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDec == null) {
        break missingId;
      }

      id = R.id.tv_message_name;
      AppCompatTextView tvMessageName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FlipItemMessageCenterBinding((RelativeLayout) rootView, ivMessageLogo, redCircle,
          tvMessageDate, tvMessageDec, tvMessageName);
    }
    // For example, if the logo and red_circle are found but tv_message_date is not, id is
    // R.id.tv_message_date. The message then ends with a name of the form
    // package:id/tv_message_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
