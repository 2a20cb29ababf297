/*
 * Binds the activity_share_image layout, whose root is a ConstraintLayout, to typed fields for its
 * cover and head images, QR code, close button, title and description texts. The inflate methods
 * build the tree and pass it to bind. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first absent ID; otherwise it constructs the binding with every
 * field set. The root appears twice: as rootView, returned by getRoot, and as the public llContent
 * field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

/**
 * Fields are final and are filled only by bind through the private constructor, so none is null on
 * a constructed instance.
 */
public final class ActivityShareImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivClose and ivQrCode are AppCompatImageView, while ivCover and ivTilte are plain ImageView.
   * Each layout entry must be an instance of its declared class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final ImageView ivTilte;

  @NonNull
  public final LinearLayout llChangan;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final CustomFontTextView tv1;

  @NonNull
  public final CustomFontTextView tv2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserno;

  private ActivityShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivCover,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull AppCompatImageView ivQrCode,
      @NonNull ImageView ivTilte, @NonNull LinearLayout llChangan,
      @NonNull ConstraintLayout llContent, @NonNull ConstraintLayout llShare,
      @NonNull CustomFontTextView tv1, @NonNull CustomFontTextView tv2, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvUserno) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivHeadview = ivHeadview;
    this.ivQrCode = ivQrCode;
    this.ivTilte = ivTilte;
    this.llChangan = llChangan;
    this.llContent = llContent;
    this.llShare = llShare;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUserno = tvUserno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view to parent afterwards, so the view handed to
   * bind is the ConstraintLayout root. With attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      QMUIRadiusImageView ivHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_tilte;
      ImageView ivTilte = ViewBindings.findChildViewById(rootView, id);
      if (ivTilte == null) {
        break missingId;
      }

      id = R.id.ll_changan;
      LinearLayout llChangan = ViewBindings.findChildViewById(rootView, id);
      if (llChangan == null) {
        break missingId;
      }

      // llContent is the root itself, taken by cast instead of a lookup because findChildViewById
      // searches only beneath rootView. This field can never trigger the missing-view error,
      // though a root of another class throws ClassCastException here.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.ll_share;
      ConstraintLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_1;
      CustomFontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      CustomFontTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userno;
      TextView tvUserno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserno == null) {
        break missingId;
      }

      // rootView is cast again for the root field. That cast cannot fail at this point, because
      // the same cast for llContent already succeeded.
      return new ActivityShareImageBinding((ConstraintLayout) rootView, ivClose, ivCover,
          ivHeadview, ivQrCode, ivTilte, llChangan, llContent, llShare, tv1, tv2, tvDesc, tvTitle,
          tvUserno);
    }
    // id still holds the ID of the lookup that broke out, for example R.id.tv_desc if that view is
    // absent. getResourceName converts it to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
