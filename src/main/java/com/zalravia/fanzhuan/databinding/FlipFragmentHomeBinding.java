/*
 * Holds typed references to the twenty-one public view fields of the flip_fragment_home layout, so
 * screen code can read and update them without lookups. inflate builds the tree from that layout
 * and hands it to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * the views in the same order as the fields and stops with a NullPointerException at the first
 * absent id. A returned object therefore always has every field set.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipFragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same SwipeRefreshLayout instance that is also exposed as
   * splRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView flipHomeFgtRcvHeadTvExpired;

  @NonNull
  public final AppCompatImageView ivForever;

  @NonNull
  public final AppCompatImageView ivStudyStatus;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayoutCompat llVipEnd;

  @NonNull
  public final ProgressBar pbStudytimeProgress;

  @NonNull
  public final QMUIConstraintLayout qllStudyBar;

  @NonNull
  public final QMUILinearLayout qllVipSales;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlVipEndConfirm;

  @NonNull
  public final RelativeLayout rlVipSales;

  /**
   * Not a separate child: bind assigns the root itself here, so settings applied through this
   * field act on the view getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout splRefresh;

  @NonNull
  public final TextView tvClockInDay;

  @NonNull
  public final AppCompatTextView tvGiveVipAlert;

  @NonNull
  public final TextView tvPaihang;

  @NonNull
  public final CustomFontTextView tvStudytimeTody;

  @NonNull
  public final CustomFontTextView tvStudytimeTotal;

  @NonNull
  public final AppCompatTextView tvUserLevel;

  @NonNull
  public final AppCompatTextView tvVipEndAlert;

  @NonNull
  public final TextView tvVipSalesContent;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views that
   * it has already checked.
   */
  private FlipFragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView flipHomeFgtRcvHeadTvExpired, @NonNull AppCompatImageView ivForever,
      @NonNull AppCompatImageView ivStudyStatus, @NonNull AppCompatImageView ivVip,
      @NonNull LinearLayoutCompat llVipEnd, @NonNull ProgressBar pbStudytimeProgress,
      @NonNull QMUIConstraintLayout qllStudyBar, @NonNull QMUILinearLayout qllVipSales,
      @NonNull RecyclerView rcvList, @NonNull RelativeLayout rlLevel,
      @NonNull RelativeLayout rlVipEndConfirm, @NonNull RelativeLayout rlVipSales,
      @NonNull SwipeRefreshLayout splRefresh, @NonNull TextView tvClockInDay,
      @NonNull AppCompatTextView tvGiveVipAlert, @NonNull TextView tvPaihang,
      @NonNull CustomFontTextView tvStudytimeTody, @NonNull CustomFontTextView tvStudytimeTotal,
      @NonNull AppCompatTextView tvUserLevel, @NonNull AppCompatTextView tvVipEndAlert,
      @NonNull TextView tvVipSalesContent) {
    this.rootView = rootView;
    this.flipHomeFgtRcvHeadTvExpired = flipHomeFgtRcvHeadTvExpired;
    this.ivForever = ivForever;
    this.ivStudyStatus = ivStudyStatus;
    this.ivVip = ivVip;
    this.llVipEnd = llVipEnd;
    this.pbStudytimeProgress = pbStudytimeProgress;
    this.qllStudyBar = qllStudyBar;
    this.qllVipSales = qllVipSales;
    this.rcvList = rcvList;
    this.rlLevel = rlLevel;
    this.rlVipEndConfirm = rlVipEndConfirm;
    this.rlVipSales = rlVipSales;
    this.splRefresh = splRefresh;
    this.tvClockInDay = tvClockInDay;
    this.tvGiveVipAlert = tvGiveVipAlert;
    this.tvPaihang = tvPaihang;
    this.tvStudytimeTody = tvStudytimeTody;
    this.tvStudytimeTotal = tvStudytimeTotal;
    this.tvUserLevel = tvUserLevel;
    this.tvVipEndAlert = tvVipEndAlert;
    this.tvVipSalesContent = tvVipSalesContent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the root as its concrete SwipeRefreshLayout type, narrowing the View type declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FlipFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs because it casts that root to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.flip_fragment_home, parent, false);
    // If attachToParent is true and parent is null, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labelled block and skips the return, landing
    // on the throw below with id still set to the failing id.
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported;
      // for example, if both iv_vip and tv_paihang are missing, the message names iv_vip.
      id = R.id.flip_home_fgt_rcv_head_tv_expired;
      TextView flipHomeFgtRcvHeadTvExpired = ViewBindings.findChildViewById(rootView, id);
      if (flipHomeFgtRcvHeadTvExpired == null) {
        break missingId;
      }

      id = R.id.iv_forever;
      AppCompatImageView ivForever = ViewBindings.findChildViewById(rootView, id);
      if (ivForever == null) {
        break missingId;
      }

      id = R.id.iv_study_status;
      AppCompatImageView ivStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyStatus == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_vip_end;
      LinearLayoutCompat llVipEnd = ViewBindings.findChildViewById(rootView, id);
      if (llVipEnd == null) {
        break missingId;
      }

      id = R.id.pb_studytime_progress;
      ProgressBar pbStudytimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbStudytimeProgress == null) {
        break missingId;
      }

      id = R.id.qll_study_bar;
      QMUIConstraintLayout qllStudyBar = ViewBindings.findChildViewById(rootView, id);
      if (qllStudyBar == null) {
        break missingId;
      }

      id = R.id.qll_vip_sales;
      QMUILinearLayout qllVipSales = ViewBindings.findChildViewById(rootView, id);
      if (qllVipSales == null) {
        break missingId;
      }

      // This id is camel-case, unlike the others, so the layout must declare it exactly as rcvList
      // for this lookup to succeed.
      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.rl_level;
      RelativeLayout rlLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.rl_vip_end_confirm;
      RelativeLayout rlVipEndConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlVipEndConfirm == null) {
        break missingId;
      }

      id = R.id.rl_vip_sales;
      RelativeLayout rlVipSales = ViewBindings.findChildViewById(rootView, id);
      if (rlVipSales == null) {
        break missingId;
      }

      // Cast, not a lookup: the root fills splRefresh, so there is no missing-id check for it. A
      // root of another type throws ClassCastException here, after the twelve earlier lookups have
      // already succeeded.
      SwipeRefreshLayout splRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_clock_in_day;
      TextView tvClockInDay = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInDay == null) {
        break missingId;
      }

      id = R.id.tv_give_vip_alert;
      AppCompatTextView tvGiveVipAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveVipAlert == null) {
        break missingId;
      }

      id = R.id.tv_paihang;
      TextView tvPaihang = ViewBindings.findChildViewById(rootView, id);
      if (tvPaihang == null) {
        break missingId;
      }

      id = R.id.tv_studytime_tody;
      CustomFontTextView tvStudytimeTody = ViewBindings.findChildViewById(rootView, id);
      if (tvStudytimeTody == null) {
        break missingId;
      }

      id = R.id.tv_studytime_total;
      CustomFontTextView tvStudytimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStudytimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      AppCompatTextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_vip_end_alert;
      AppCompatTextView tvVipEndAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEndAlert == null) {
        break missingId;
      }

      id = R.id.tv_vip_sales_content;
      TextView tvVipSalesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSalesContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and splRefresh end up as the
      // same object.
      return new FlipFragmentHomeBinding((SwipeRefreshLayout) rootView, flipHomeFgtRcvHeadTvExpired,
          ivForever, ivStudyStatus, ivVip, llVipEnd, pbStudytimeProgress, qllStudyBar, qllVipSales,
          rcvList, rlLevel, rlVipEndConfirm, rlVipSales, splRefresh, tvClockInDay, tvGiveVipAlert,
          tvPaihang, tvStudytimeTody, tvStudytimeTotal, tvUserLevel, tvVipEndAlert,
          tvVipSalesContent);
    }
    // id still holds the last value assigned before the break, so getResourceName resolves the
    // failing view; for example, the message ends in id/tv_vip_end_alert when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
