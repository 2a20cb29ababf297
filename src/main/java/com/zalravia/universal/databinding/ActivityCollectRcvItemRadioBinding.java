/*
 * Binds the views of the activity_collect_rcv_item_radio layout to typed fields, so callers can
 * reach them without doing their own lookups. Callers get an instance from either inflate
 * overload, or from bind on a view that is already inflated, and both inflate paths end in bind.
 * bind looks up seven child views by id and builds the instance only if every one is found, so no
 * public field is ever null. The root is not looked up; it is the view handed to bind, cast to
 * LinearLayout.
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

public final class ActivityCollectRcvItemRadioBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aProgramLatestRcvItemIvLock;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final QMUIRadiusImageView ivItem;

  @NonNull
  public final LinearLayout llItemDesc;

  @NonNull
  public final QMUIConstraintLayout qmuiClBg;

  @NonNull
  public final CustomFontTextView tvItemContent;

  @NonNull
  public final TextView tvLearningNum;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what backs the NonNull marks
   * on the fields.
   */
  private ActivityCollectRcvItemRadioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aProgramLatestRcvItemIvLock, @NonNull CheckBox cbChoose,
      @NonNull QMUIRadiusImageView ivItem, @NonNull LinearLayout llItemDesc,
      @NonNull QMUIConstraintLayout qmuiClBg, @NonNull CustomFontTextView tvItemContent,
      @NonNull TextView tvLearningNum) {
    this.rootView = rootView;
    this.aProgramLatestRcvItemIvLock = aProgramLatestRcvItemIvLock;
    this.cbChoose = cbChoose;
    this.ivItem = ivItem;
    this.llItemDesc = llItemDesc;
    this.qmuiClBg = qmuiClBg;
    this.tvItemContent = tvItemContent;
    this.tvLearningNum = tvLearningNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityCollectRcvItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectRcvItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so here parent only supplies layout params.
    // Attaching is done by addView below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect_rcv_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectRcvItemRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared. For example, if
    // a_program_latest_rcv_item_iv_lock is found but cb_choose is not, id still holds
    // R.id.cb_choose when the break leaves the block.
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

      id = R.id.tv_item_content;
      CustomFontTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_learning_num;
      TextView tvLearningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // all seven children were found.
      return new ActivityCollectRcvItemRadioBinding((LinearLayout) rootView,
          aProgramLatestRcvItemIvLock, cbChoose, ivItem, llItemDesc, qmuiClBg, tvItemContent,
          tvLearningNum);
    }
    // getResourceName turns the int id into a package:type/entry name, so in the example above the
    // message ends in id/cb_choose rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
