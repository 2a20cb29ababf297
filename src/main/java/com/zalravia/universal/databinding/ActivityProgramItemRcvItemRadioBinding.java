/*
 * Binds a second list row layout with the same QMUIConstraintLayout root and nearly the same
 * children as ActivityProgramItemRcvItemProgramBinding. The differences are that tvItemContent is
 * a CustomFontTextView and that a tvLearningNum text view takes the place of tvItemDesc. inflate
 * builds the row and calls bind, which checks each required child in order and only then calls the
 * private constructor, so no field of a returned binding is null. The root doubles as qmuiClBg.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ActivityProgramItemRcvItemRadioBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView aProgramLatestRcvItemIvLock;

  @NonNull
  public final QMUIRadiusImageView ivItem;

  @NonNull
  public final LinearLayout llItemDesc;

  @NonNull
  public final QMUIConstraintLayout qmuiClBg;

  @NonNull
  public final TextView tvBottomTip;

  /**
   * Declared as CustomFontTextView, so the view under tv_item_content must be that class or one of
   * its subclasses for the assignment in bind to hold.
   */
  @NonNull
  public final CustomFontTextView tvItemContent;

  @NonNull
  public final TextView tvLearningNum;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityProgramItemRcvItemRadioBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView aProgramLatestRcvItemIvLock, @NonNull QMUIRadiusImageView ivItem,
      @NonNull LinearLayout llItemDesc, @NonNull QMUIConstraintLayout qmuiClBg,
      @NonNull TextView tvBottomTip, @NonNull CustomFontTextView tvItemContent,
      @NonNull TextView tvLearningNum) {
    this.rootView = rootView;
    this.aProgramLatestRcvItemIvLock = aProgramLatestRcvItemIvLock;
    this.ivItem = ivItem;
    this.llItemDesc = llItemDesc;
    this.qmuiClBg = qmuiClBg;
    this.tvBottomTip = tvBottomTip;
    this.tvItemContent = tvItemContent;
    this.tvLearningNum = tvLearningNum;
  }

  /**
   * Returns the QMUIConstraintLayout root; qmuiClBg refers to the same object.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramItemRcvItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramItemRcvItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the row root; with attachToParent
    // true, the code adds the root itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_program_item_rcv_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view inflated from activity_program_item_rcv_item_radio. The check order runs from the
   * lock image to tv_learning_num, and only the first missing id is ever reported.
   */
  @NonNull
  public static ActivityProgramItemRcvItemRadioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.a_program_latest_rcv_item_iv_lock;
      ImageView aProgramLatestRcvItemIvLock = ViewBindings.findChildViewById(rootView, id);
      if (aProgramLatestRcvItemIvLock == null) {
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

      // Cast instead of lookup, since the descendant search skips the root; this step cannot break
      // out of the block, but it throws ClassCastException for any other root type.
      QMUIConstraintLayout qmuiClBg = (QMUIConstraintLayout) rootView;

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      // The result is inferred as CustomFontTextView, so a view of an unrelated class under this
      // id would fail when assigned rather than be returned as null.
      CustomFontTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_learning_num;
      TextView tvLearningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningNum == null) {
        break missingId;
      }

      // Same root object for rootView and qmuiClBg.
      return new ActivityProgramItemRcvItemRadioBinding((QMUIConstraintLayout) rootView,
          aProgramLatestRcvItemIvLock, ivItem, llItemDesc, qmuiClBg, tvBottomTip, tvItemContent,
          tvLearningNum);
    }
    // id here is the last one assigned before the break, i.e. the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
