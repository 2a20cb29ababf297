/*
 * Binds the dialog_course_coupon_layout views: two QMUI buttons, a close image, description and
 * money texts and a rounded QMUI image under a LinearLayout root. inflate creates the tree and
 * always delegates to bind. bind looks the six children up one at a time and stops at the first
 * absent one. It then reports that id in a NullPointerException; otherwise it returns a holder
 * that gives fixed, non-null access to every view.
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

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.fanzhuan.R;

public final class DialogCourseCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIButton dialogCourseCouponBuy;

  @NonNull
  public final ImageView dialogCourseCouponClose;

  @NonNull
  public final TextView dialogCourseCouponDesc;

  @NonNull
  public final QMUIButton dialogCourseCouponDone;

  @NonNull
  public final QMUIRadiusImageView dialogCourseCouponImage;

  @NonNull
  public final TextView dialogCourseCouponMoney;

  private DialogCourseCouponLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIButton dialogCourseCouponBuy, @NonNull ImageView dialogCourseCouponClose,
      @NonNull TextView dialogCourseCouponDesc, @NonNull QMUIButton dialogCourseCouponDone,
      @NonNull QMUIRadiusImageView dialogCourseCouponImage, @NonNull TextView dialogCourseCouponMoney) {
    this.rootView = rootView;
    this.dialogCourseCouponBuy = dialogCourseCouponBuy;
    this.dialogCourseCouponClose = dialogCourseCouponClose;
    this.dialogCourseCouponDesc = dialogCourseCouponDesc;
    this.dialogCourseCouponDone = dialogCourseCouponDone;
    this.dialogCourseCouponImage = dialogCourseCouponImage;
    this.dialogCourseCouponMoney = dialogCourseCouponMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView yields the same tree as attaching
    // during inflation, but keeps a single path into bind.
    View root = inflater.inflate(R.layout.dialog_course_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseCouponLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_course_coupon_buy;
      QMUIButton dialogCourseCouponBuy = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCouponBuy == null) {
        break missingId;
      }

      id = R.id.dialog_course_coupon_close;
      ImageView dialogCourseCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCouponClose == null) {
        break missingId;
      }

      id = R.id.dialog_course_coupon_desc;
      TextView dialogCourseCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCouponDesc == null) {
        break missingId;
      }

      id = R.id.dialog_course_coupon_done;
      QMUIButton dialogCourseCouponDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCouponDone == null) {
        break missingId;
      }

      id = R.id.dialog_course_coupon_image;
      // The requested type is inferred from the variable, so a view with this id but a different
      // class fails with ClassCastException rather than the missing-view message.
      QMUIRadiusImageView dialogCourseCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCouponImage == null) {
        break missingId;
      }

      id = R.id.dialog_course_coupon_money;
      TextView dialogCourseCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseCouponMoney == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the LinearLayout cast throws
      // ClassCastException if the root is of another type.
      return new DialogCourseCouponLayoutBinding((LinearLayout) rootView, dialogCourseCouponBuy,
          dialogCourseCouponClose, dialogCourseCouponDesc, dialogCourseCouponDone,
          dialogCourseCouponImage, dialogCourseCouponMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, not a resource exception, so callers catching missing
    // views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
