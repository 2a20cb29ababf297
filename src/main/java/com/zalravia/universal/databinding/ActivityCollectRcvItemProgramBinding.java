/*
 * Binds activity_collect_rcv_item_program, whose LinearLayout root carries a CheckBox, an
 * ImageView, a QMUI radius image view, a QMUI constraint layout and several text views. The two
 * inflate overloads create the tree and pass it to bind, which finds eight required children in
 * declaration order. It builds the binding only when all eight are present.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ActivityCollectRcvItemProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aProgramLatestRcvItemIvLock;

  /**
   * Held as CheckBox, so its checked state can be read and set directly; the binding itself
   * attaches no listener.
   */
  @NonNull
  public final CheckBox cbChoose;

  /**
   * QMUIRadiusImageView and QMUIConstraintLayout come from the QMUI library; the lookups for
   * iv_item and qmui_cl_bg only succeed with views of these classes or subclasses.
   */
  @NonNull
  public final QMUIRadiusImageView ivItem;

  @NonNull
  public final LinearLayout llItemDesc;

  @NonNull
  public final QMUIConstraintLayout qmuiClBg;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final CustomFontTextView tvItemContent;

  @NonNull
  public final TextView tvItemDesc;

  /**
   * Private, so a binding can only come from bind, which ensures every argument is non-null before
   * construction.
   */
  private ActivityCollectRcvItemProgramBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aProgramLatestRcvItemIvLock, @NonNull CheckBox cbChoose,
      @NonNull QMUIRadiusImageView ivItem, @NonNull LinearLayout llItemDesc,
      @NonNull QMUIConstraintLayout qmuiClBg, @NonNull TextView tvBottomTip,
      @NonNull CustomFontTextView tvItemContent, @NonNull TextView tvItemDesc) {
    this.rootView = rootView;
    this.aProgramLatestRcvItemIvLock = aProgramLatestRcvItemIvLock;
    this.cbChoose = cbChoose;
    this.ivItem = ivItem;
    this.llItemDesc = llItemDesc;
    this.qmuiClBg = qmuiClBg;
    this.tvBottomTip = tvBottomTip;
    this.tvItemContent = tvItemContent;
    this.tvItemDesc = tvItemDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectRcvItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectRcvItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root even though the inflater is told
    // not to attach; attachToParent true then adds the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_collect_rcv_item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectRcvItemProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id is the ID that failed: if
    // tv_item_content is missing, the first six lookups succeed, tv_item_desc is never searched
    // and the message names tv_item_content.
    missingId: {
      id = R.id.a_program_latest_rcv_item_iv_lock;
      ImageView aProgramLatestRcvItemIvLock = ViewBindings.findChildViewById(rootView, id);
      if (aProgramLatestRcvItemIvLock == null) {
        break missingId;
      }

      id = R.id.cb_choose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.iv_item;
      QMUIRadiusImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ll_item_desc;
      LinearLayout llItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (llItemDesc == null) {
        break missingId;
      }

      id = R.id.qmui_cl_bg;
      QMUIConstraintLayout qmuiClBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuiClBg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      CustomFontTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      return new ActivityCollectRcvItemProgramBinding((LinearLayout) rootView,
          aProgramLatestRcvItemIvLock, cbChoose, ivItem, llItemDesc, qmuiClBg, tvBottomTip,
          tvItemContent, tvItemDesc);
    }
    // The exception is thrown from bind, and therefore also from both inflate overloads, so a
    // layout edit that drops or renames one of the eight IDs fails at inflation time rather than
    // at first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
