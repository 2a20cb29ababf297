/*
 * Binds R.layout.fragment_kids_mine, whose root must be a LinearLayoutCompat, to eighteen typed
 * child views, including views from the QMUI library and the project's CustomFontTextView. Either
 * inflate overload inflates the layout and delegates to bind, and bind may also be called on a
 * tree inflated elsewhere. bind searches for each id in a fixed order and constructs an instance
 * only after all eighteen are found; getRoot then hands back the root it was given. Fields are
 * final and public, so callers read views straight from the instance.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class FragmentKidsMineBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clKidsMineVip;

  /**
   * bind requires the view with id iv_head to be a QMUIRadiusImageView.
   */
  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final AppCompatImageView ivKidsMineCoinGo;

  @NonNull
  public final AppCompatImageView ivKidsOpenVip;

  @NonNull
  public final AppCompatImageView ivKidsVipBg;

  @NonNull
  public final AppCompatImageView ivKidsVipStateBg;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlKidsMineAbout;

  @NonNull
  public final RelativeLayout rlKidsMineCoin;

  @NonNull
  public final RelativeLayout rlKidsMineFeedback;

  @NonNull
  public final RelativeLayout rlKidsMineNote;

  /**
   * Assigned only from a successful lookup in bind, like every field here, so it is never null on
   * a constructed instance.
   */
  @NonNull
  public final CustomFontTextView tvBtnCopyId;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvKidsMineCoin;

  @NonNull
  public final AppCompatTextView tvKidsValidityPeriod;

  @NonNull
  public final AppCompatTextView tvKidsVipState;

  @NonNull
  public final CustomFontTextView tvMine;

  /**
   * Here tvName is a CustomFontTextView, while the field of the same name in
   * FragmentIpaNewLayoutBinding is a plain TextView; each binding types it by its own layout.
   */
  @NonNull
  public final CustomFontTextView tvName;

  /**
   * Arguments are positional, and several share a type, such as the four AppCompatImageView
   * parameters, so swapping two of them would still compile but store the wrong views.
   */
  private FragmentKidsMineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clKidsMineVip, @NonNull QMUIRadiusImageView ivHead,
      @NonNull AppCompatImageView ivKidsMineCoinGo, @NonNull AppCompatImageView ivKidsOpenVip,
      @NonNull AppCompatImageView ivKidsVipBg, @NonNull AppCompatImageView ivKidsVipStateBg,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlKidsMineAbout,
      @NonNull RelativeLayout rlKidsMineCoin, @NonNull RelativeLayout rlKidsMineFeedback,
      @NonNull RelativeLayout rlKidsMineNote, @NonNull CustomFontTextView tvBtnCopyId,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvKidsMineCoin,
      @NonNull AppCompatTextView tvKidsValidityPeriod, @NonNull AppCompatTextView tvKidsVipState,
      @NonNull CustomFontTextView tvMine, @NonNull CustomFontTextView tvName) {
    this.rootView = rootView;
    this.clKidsMineVip = clKidsMineVip;
    this.ivHead = ivHead;
    this.ivKidsMineCoinGo = ivKidsMineCoinGo;
    this.ivKidsOpenVip = ivKidsOpenVip;
    this.ivKidsVipBg = ivKidsVipBg;
    this.ivKidsVipStateBg = ivKidsVipStateBg;
    this.llUserInfo = llUserInfo;
    this.rlKidsMineAbout = rlKidsMineAbout;
    this.rlKidsMineCoin = rlKidsMineCoin;
    this.rlKidsMineFeedback = rlKidsMineFeedback;
    this.rlKidsMineNote = rlKidsMineNote;
    this.tvBtnCopyId = tvBtnCopyId;
    this.tvId = tvId;
    this.tvKidsMineCoin = tvKidsMineCoin;
    this.tvKidsValidityPeriod = tvKidsValidityPeriod;
    this.tvKidsVipState = tvKidsVipState;
    this.tvMine = tvMine;
    this.tvName = tvName;
  }

  /**
   * Returns the exact view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; whether to attach is decided by the addView below.
    View root = inflater.inflate(R.layout.fragment_kids_mine, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsMineBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block and is reported by id.
    int id;
    missingId: {
      // id is reassigned before each lookup and read only after a break, so it always names the
      // view that was not found.
      id = R.id.cl_kids_mine_vip;
      ConstraintLayout clKidsMineVip = ViewBindings.findChildViewById(rootView, id);
      if (clKidsMineVip == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // If iv_head exists but is not a QMUIRadiusImageView, this assignment throws
      // ClassCastException rather than breaking out.
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_kids_mine_coin_go;
      AppCompatImageView ivKidsMineCoinGo = ViewBindings.findChildViewById(rootView, id);
      if (ivKidsMineCoinGo == null) {
        break missingId;
      }

      id = R.id.iv_kids_open_vip;
      AppCompatImageView ivKidsOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivKidsOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_kids_vip_bg;
      AppCompatImageView ivKidsVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivKidsVipBg == null) {
        break missingId;
      }

      id = R.id.iv_kids_vip_state_bg;
      AppCompatImageView ivKidsVipStateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivKidsVipStateBg == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_kids_mine_about;
      RelativeLayout rlKidsMineAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlKidsMineAbout == null) {
        break missingId;
      }

      id = R.id.rl_kids_mine_coin;
      RelativeLayout rlKidsMineCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlKidsMineCoin == null) {
        break missingId;
      }

      id = R.id.rl_kids_mine_feedback;
      RelativeLayout rlKidsMineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlKidsMineFeedback == null) {
        break missingId;
      }

      id = R.id.rl_kids_mine_note;
      RelativeLayout rlKidsMineNote = ViewBindings.findChildViewById(rootView, id);
      if (rlKidsMineNote == null) {
        break missingId;
      }

      id = R.id.tv_btn_copy_id;
      CustomFontTextView tvBtnCopyId = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCopyId == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_kids_mine_coin;
      AppCompatTextView tvKidsMineCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvKidsMineCoin == null) {
        break missingId;
      }

      id = R.id.tv_kids_validity_period;
      AppCompatTextView tvKidsValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvKidsValidityPeriod == null) {
        break missingId;
      }

      // Example: if tv_kids_vip_state and tv_name are both missing, the first fifteen lookups
      // succeed, the break here leaves id as R.id.tv_kids_vip_state, and tv_name is never checked.
      id = R.id.tv_kids_vip_state;
      AppCompatTextView tvKidsVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvKidsVipState == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      CustomFontTextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only once all eighteen views are found, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view error.
      return new FragmentKidsMineBinding((LinearLayoutCompat) rootView, clKidsMineVip, ivHead,
          ivKidsMineCoinGo, ivKidsOpenVip, ivKidsVipBg, ivKidsVipStateBg, llUserInfo,
          rlKidsMineAbout, rlKidsMineCoin, rlKidsMineFeedback, rlKidsMineNote, tvBtnCopyId, tvId,
          tvKidsMineCoin, tvKidsValidityPeriod, tvKidsVipState, tvMine, tvName);
    }
    // getResourceName gives the full package:type/entry name, which in the case above ends in
    // id/tv_kids_vip_state.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
