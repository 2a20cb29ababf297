/*
 * Binds the flip_fragment_mine layout into typed fields: seventeen view references plus topbar,
 * which holds a nested FlipMainActTitleBarBinding instead of a view. inflate builds the tree and
 * passes it to bind, and bind may also be called on an existing tree. bind looks the views up in
 * field order, builds the nested topbar binding as soon as its view is found, and throws a
 * NullPointerException naming the first absent id. The root is a ScrollView reached only through
 * getRoot.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipFragmentMineBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot; unlike the course and home bindings, no public field
   * refers to the root, so callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clUserinfo;

  @NonNull
  public final AppCompatImageView ivArrorw;

  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final AppCompatImageView ivVipStatu;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final QMUIGroupListView mGroupListView1;

  @NonNull
  public final QMUIGroupListView mGroupListView2;

  @NonNull
  public final QMUILinearLayout qllHeadview;

  @NonNull
  public final QMUILinearLayout qllList1;

  @NonNull
  public final QMUILinearLayout qllList2;

  /**
   * Holds the FlipMainActTitleBarBinding that bind built from the view found under R.id.topbar,
   * not that view itself.
   */
  @NonNull
  public final FlipMainActTitleBarBinding topbar;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserno;

  @NonNull
  public final TextView tvVipDeadline;

  @NonNull
  public final TextView tvVipPast;

  @NonNull
  public final TextView tvVipPay;

  /**
   * Private; bind is its only caller and passes the nested topbar binding already built.
   */
  private FlipFragmentMineBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clUserinfo, @NonNull AppCompatImageView ivArrorw,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull AppCompatImageView ivVipStatu,
      @NonNull LinearLayout llUser, @NonNull LinearLayout llVip,
      @NonNull QMUIGroupListView mGroupListView1, @NonNull QMUIGroupListView mGroupListView2,
      @NonNull QMUILinearLayout qllHeadview, @NonNull QMUILinearLayout qllList1,
      @NonNull QMUILinearLayout qllList2, @NonNull FlipMainActTitleBarBinding topbar,
      @NonNull CustomFontTextView tvName, @NonNull TextView tvUserLevel, @NonNull TextView tvUserno,
      @NonNull TextView tvVipDeadline, @NonNull TextView tvVipPast, @NonNull TextView tvVipPay) {
    this.rootView = rootView;
    this.clUserinfo = clUserinfo;
    this.ivArrorw = ivArrorw;
    this.ivHeadview = ivHeadview;
    this.ivVipStatu = ivVipStatu;
    this.llUser = llUser;
    this.llVip = llVip;
    this.mGroupListView1 = mGroupListView1;
    this.mGroupListView2 = mGroupListView2;
    this.qllHeadview = qllHeadview;
    this.qllList1 = qllList1;
    this.qllList2 = qllList2;
    this.topbar = topbar;
    this.tvName = tvName;
    this.tvUserLevel = tvUserLevel;
    this.tvUserno = tvUserno;
    this.tvVipDeadline = tvVipDeadline;
    this.tvVipPast = tvVipPast;
    this.tvVipPay = tvVipPay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller is responsible for adding getRoot()
    // to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's ScrollView root, which bind later
    // casts; with true it would return parent instead.
    View root = inflater.inflate(R.layout.flip_fragment_mine, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipFragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this labelled block to the throw at its end; id
    // keeps the failing id, so the message identifies that view.
    missingId: {
      id = R.id.cl_userinfo;
      ConstraintLayout clUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserinfo == null) {
        break missingId;
      }

      id = R.id.iv_arrorw;
      AppCompatImageView ivArrorw = ViewBindings.findChildViewById(rootView, id);
      if (ivArrorw == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      QMUIRadiusImageView ivHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.iv_vip_statu;
      AppCompatImageView ivVipStatu = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatu == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.mGroupListView1;
      QMUIGroupListView mGroupListView1 = ViewBindings.findChildViewById(rootView, id);
      if (mGroupListView1 == null) {
        break missingId;
      }

      id = R.id.mGroupListView2;
      QMUIGroupListView mGroupListView2 = ViewBindings.findChildViewById(rootView, id);
      if (mGroupListView2 == null) {
        break missingId;
      }

      id = R.id.qll_headview;
      QMUILinearLayout qllHeadview = ViewBindings.findChildViewById(rootView, id);
      if (qllHeadview == null) {
        break missingId;
      }

      id = R.id.qll_list1;
      QMUILinearLayout qllList1 = ViewBindings.findChildViewById(rootView, id);
      if (qllList1 == null) {
        break missingId;
      }

      id = R.id.qll_list2;
      QMUILinearLayout qllList2 = ViewBindings.findChildViewById(rootView, id);
      if (qllList2 == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Only the presence of a view with id topbar is checked here, and it is typed as a plain
      // View; turning it into a binding is left to FlipMainActTitleBarBinding.bind on the next
      // step.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even when a
      // later view such as tv_name turns out to be missing and bind then throws.
      FlipMainActTitleBarBinding binding_topbar = FlipMainActTitleBarBinding.bind(topbar);

      id = R.id.tv_name;
      CustomFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_userno;
      TextView tvUserno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserno == null) {
        break missingId;
      }

      id = R.id.tv_vip_deadline;
      TextView tvVipDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDeadline == null) {
        break missingId;
      }

      id = R.id.tv_vip_past;
      TextView tvVipPast = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPast == null) {
        break missingId;
      }

      id = R.id.tv_vip_pay;
      TextView tvVipPay = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPay == null) {
        break missingId;
      }

      // The root is checked only by this cast, so a root that is not a ScrollView throws
      // ClassCastException, but only after all eighteen lookups have succeeded.
      return new FlipFragmentMineBinding((ScrollView) rootView, clUserinfo, ivArrorw, ivHeadview,
          ivVipStatu, llUser, llVip, mGroupListView1, mGroupListView2, qllHeadview, qllList1,
          qllList2, binding_topbar, tvName, tvUserLevel, tvUserno, tvVipDeadline, tvVipPast,
          tvVipPay);
    }
    // The message names the id assigned last; for example, it names the topbar id when no view
    // with that id exists, because the break follows right after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
