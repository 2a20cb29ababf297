/*
 * Wraps one inflated list-item layout so callers get typed references to its eight child views
 * instead of looking each up by id. Either inflate overload creates the view tree and passes it to
 * bind, which checks each required child in a fixed order and builds the instance only if all are
 * present. bind can also be called directly on a view inflated elsewhere. All fields are final and
 * set once in the private constructor, so a binding stays tied to the one view tree it was built
 * from.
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

public final class ActivityProgramLatestRcvItemBinding implements ViewBinding {
  /**
   * Root of the item layout, returned by getRoot; bind casts the given view to LinearLayout, so
   * the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aProgramLatestRcvItemIvLock;

  @NonNull
  public final CustomFontTextView itemTopTitle;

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

  private ActivityProgramLatestRcvItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aProgramLatestRcvItemIvLock, @NonNull CustomFontTextView itemTopTitle,
      @NonNull QMUIRadiusImageView ivItem, @NonNull LinearLayout llItemDesc,
      @NonNull QMUIConstraintLayout qmuiClBg, @NonNull TextView tvBottomTip,
      @NonNull CustomFontTextView tvItemContent, @NonNull TextView tvItemDesc) {
    this.rootView = rootView;
    this.aProgramLatestRcvItemIvLock = aProgramLatestRcvItemIvLock;
    this.itemTopTitle = itemTopTitle;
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

  /**
   * Passes no parent, so the root's XML layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityProgramLatestRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramLatestRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params are resolved from it, but never attaches
    // here; attaching happens below only on request, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_program_latest_rcv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramLatestRcvItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first missing child; if both iv_item and tv_item_desc are absent, only iv_item is
    // reported.
    missingId: {
      id = R.id.a_program_latest_rcv_item_iv_lock;
      ImageView aProgramLatestRcvItemIvLock = ViewBindings.findChildViewById(rootView, id);
      if (aProgramLatestRcvItemIvLock == null) {
        break missingId;
      }

      id = R.id.item_top_title;
      CustomFontTextView itemTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTopTitle == null) {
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

      return new ActivityProgramLatestRcvItemBinding((LinearLayout) rootView,
          aProgramLatestRcvItemIvLock, itemTopTitle, ivItem, llItemDesc, qmuiClBg, tvBottomTip,
          tvItemContent, tvItemDesc);
    }
    // Reached only through a break; turns the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
