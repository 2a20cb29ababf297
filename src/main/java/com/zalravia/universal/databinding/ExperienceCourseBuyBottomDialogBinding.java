/*
 * Binds the experience_course_buy_bottom_dialog layout to typed fields so callers can reach its
 * views without their own lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds seven child views by id, casts the root to FrameLayout and builds the immutable
 * holder through the private constructor. A missing child stops binding with a
 * NullPointerException that names the missing id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ExperienceCourseBuyBottomDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores the same object it was given, cast to FrameLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIButton experienceCourseBuy;

  @NonNull
  public final ImageView experienceCourseBuyClose;

  @NonNull
  public final AppCompatTextView experienceCourseBuyCoupon;

  @NonNull
  public final QMUIRadiusImageView experienceCourseBuyImage;

  @NonNull
  public final AppCompatTextView experienceCourseBuyName;

  @NonNull
  public final AppCompatTextView experienceCourseBuyOriginPrice;

  @NonNull
  public final AppCompatTextView experienceCourseBuyPrice;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ExperienceCourseBuyBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIButton experienceCourseBuy, @NonNull ImageView experienceCourseBuyClose,
      @NonNull AppCompatTextView experienceCourseBuyCoupon,
      @NonNull QMUIRadiusImageView experienceCourseBuyImage,
      @NonNull AppCompatTextView experienceCourseBuyName,
      @NonNull AppCompatTextView experienceCourseBuyOriginPrice,
      @NonNull AppCompatTextView experienceCourseBuyPrice) {
    this.rootView = rootView;
    this.experienceCourseBuy = experienceCourseBuy;
    this.experienceCourseBuyClose = experienceCourseBuyClose;
    this.experienceCourseBuyCoupon = experienceCourseBuyCoupon;
    this.experienceCourseBuyImage = experienceCourseBuyImage;
    this.experienceCourseBuyName = experienceCourseBuyName;
    this.experienceCourseBuyOriginPrice = experienceCourseBuyOriginPrice;
    this.experienceCourseBuyPrice = experienceCourseBuyPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperienceCourseBuyBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout_ attributes are not
    // turned into layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperienceCourseBuyBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent. The attach itself is left to the explicit addView below. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.experience_course_buy_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperienceCourseBuyBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.experience_course_buy;
      // Lookups run in a fixed order and stop at the first miss, so only the earliest missing id
      // is ever reported.
      QMUIButton experienceCourseBuy = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseBuy == null) {
        break missingId;
      }

      id = R.id.experience_course_buy_close;
      ImageView experienceCourseBuyClose = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseBuyClose == null) {
        break missingId;
      }

      id = R.id.experience_course_buy_coupon;
      AppCompatTextView experienceCourseBuyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseBuyCoupon == null) {
        break missingId;
      }

      id = R.id.experience_course_buy_image;
      QMUIRadiusImageView experienceCourseBuyImage = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseBuyImage == null) {
        break missingId;
      }

      id = R.id.experience_course_buy_name;
      AppCompatTextView experienceCourseBuyName = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseBuyName == null) {
        break missingId;
      }

      id = R.id.experience_course_buy_origin_price;
      AppCompatTextView experienceCourseBuyOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseBuyOriginPrice == null) {
        break missingId;
      }

      id = R.id.experience_course_buy_price;
      AppCompatTextView experienceCourseBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseBuyPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; binding a view of another type throws
      // ClassCastException here, after all seven children were found.
      return new ExperienceCourseBuyBottomDialogBinding((FrameLayout) rootView,
          experienceCourseBuy, experienceCourseBuyClose, experienceCourseBuyCoupon,
          experienceCourseBuyImage, experienceCourseBuyName, experienceCourseBuyOriginPrice,
          experienceCourseBuyPrice);
    }
    // id still holds the value set just before the failed lookup. For example, if
    // experience_course_buy_coupon is absent, the buy and close lookups succeed and the block
    // breaks with id set to the coupon id. getResourceName then turns that id into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
