/*
 * Connects the fragment_lanren_main_mine layout to typed references for its child views. A caller
 * gets an instance through inflate, which builds the view tree from that layout and hands it to
 * bind, or through bind alone on a tree that already exists. bind looks up each required child by
 * resource id in a fixed order. It builds the object only when every lookup succeeds; the first
 * absent id ends the search and is named in a NullPointerException. Once built, the object holds
 * only final references and never changes.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIObservableScrollView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zalravia.universal.R;

public final class FragmentLanrenMainMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to QMUIObservableScrollView, so a layout whose
   * top view is another class makes bind throw ClassCastException.
   */
  private final QMUIObservableScrollView rootView;

  public final AppCompatImageView icHead;

  public final ImageView ipaMineFragmentRecommend;

  public final LinearLayout llTop;

  public final QMUIGroupListView mGroupListView3;

  public final ImageView mineScan;

  public final TextView openVipText;

  public final QMUILinearLayout openVipView;

  public final QMUILinearLayout qllList3;

  public final QMUILinearLayout qllLogout;

  public final QMUILinearLayout qllSubManage;

  public final QMUIRelativeLayout rlVipInfo;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching for it.
   */
  public final QMUIObservableScrollView sllContent;

  public final TextView tvBtnCopyId;

  public final AppCompatTextView tvId;

  public final AppCompatTextView tvMineBuyVip;

  public final AppCompatTextView tvMineBuyVipTips;

  public final TextView tvName;

  public final TextView tvSubCount;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each public field is
   * non-null for the life of the object.
   */
  private FragmentLanrenMainMineBinding(QMUIObservableScrollView rootView,
      AppCompatImageView icHead, ImageView ipaMineFragmentRecommend, LinearLayout llTop,
      QMUIGroupListView mGroupListView3, ImageView mineScan, TextView openVipText,
      QMUILinearLayout openVipView, QMUILinearLayout qllList3, QMUILinearLayout qllLogout,
      QMUILinearLayout qllSubManage, QMUIRelativeLayout rlVipInfo,
      QMUIObservableScrollView sllContent, TextView tvBtnCopyId, AppCompatTextView tvId,
      AppCompatTextView tvMineBuyVip, AppCompatTextView tvMineBuyVipTips, TextView tvName,
      TextView tvSubCount) {
    this.rootView = rootView;
    this.icHead = icHead;
    this.ipaMineFragmentRecommend = ipaMineFragmentRecommend;
    this.llTop = llTop;
    this.mGroupListView3 = mGroupListView3;
    this.mineScan = mineScan;
    this.openVipText = openVipText;
    this.openVipView = openVipView;
    this.qllList3 = qllList3;
    this.qllLogout = qllLogout;
    this.qllSubManage = qllSubManage;
    this.rlVipInfo = rlVipInfo;
    this.sllContent = sllContent;
    this.tvBtnCopyId = tvBtnCopyId;
    this.tvId = tvId;
    this.tvMineBuyVip = tvMineBuyVip;
    this.tvMineBuyVipTips = tvMineBuyVipTips;
    this.tvName = tvName;
    this.tvSubCount = tvSubCount;
  }

  @Override
  @NonNull
  public QMUIObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanrenMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanrenMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for the root. Attaching, if asked, happens in the next step instead, so the view passed to
    // bind is always the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_lanren_main_mine, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLanrenMainMineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Each step records the id before its lookup, so breaking out of this labelled block leaves id
    // at the first view not found. Example: if ic_head and ipaMineFragmentRecommend are found but
    // ll_top is not, the block exits with id equal to R.id.ll_top, and the later ids are never
    // searched.
    missingId: {
      id = R.id.ic_head;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches, which is the only case that breaks out.
      AppCompatImageView icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }

      id = R.id.ipaMineFragmentRecommend;
      ImageView ipaMineFragmentRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ipaMineFragmentRecommend == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mGroupListView3;
      QMUIGroupListView mGroupListView3 = ViewBindings.findChildViewById(rootView, id);
      if (mGroupListView3 == null) {
        break missingId;
      }

      id = R.id.mine_scan;
      ImageView mineScan = ViewBindings.findChildViewById(rootView, id);
      if (mineScan == null) {
        break missingId;
      }

      id = R.id.open_vip_text;
      TextView openVipText = ViewBindings.findChildViewById(rootView, id);
      if (openVipText == null) {
        break missingId;
      }

      id = R.id.open_vip_view;
      QMUILinearLayout openVipView = ViewBindings.findChildViewById(rootView, id);
      if (openVipView == null) {
        break missingId;
      }

      id = R.id.qll_list3;
      QMUILinearLayout qllList3 = ViewBindings.findChildViewById(rootView, id);
      if (qllList3 == null) {
        break missingId;
      }

      id = R.id.qll_logout;
      QMUILinearLayout qllLogout = ViewBindings.findChildViewById(rootView, id);
      if (qllLogout == null) {
        break missingId;
      }

      id = R.id.qll_sub_manage;
      QMUILinearLayout qllSubManage = ViewBindings.findChildViewById(rootView, id);
      if (qllSubManage == null) {
        break missingId;
      }

      id = R.id.rl_vip_info;
      QMUIRelativeLayout rlVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVipInfo == null) {
        break missingId;
      }

      // No lookup here: the scroll view is the root itself, so this step cannot fail and leaves id
      // unchanged.
      QMUIObservableScrollView sllContent = (QMUIObservableScrollView) rootView;

      id = R.id.tv_btn_copy_id;
      TextView tvBtnCopyId = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCopyId == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_mine_buy_vip;
      AppCompatTextView tvMineBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_mine_buy_vip_tips;
      AppCompatTextView tvMineBuyVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBuyVipTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub_count;
      TextView tvSubCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is passed twice, once as
      // rootView and once as sllContent.
      return new FragmentLanrenMainMineBinding((QMUIObservableScrollView) rootView, icHead,
          ipaMineFragmentRecommend, llTop, mGroupListView3, mineScan, openVipText, openVipView,
          qllList3, qllLogout, qllSubManage, rlVipInfo, sllContent, tvBtnCopyId, tvId,
          tvMineBuyVip, tvMineBuyVipTips, tvName, tvSubCount);
    }
    // Turns the recorded id into its resource name, in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that catches this can read which layout child was absent from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
