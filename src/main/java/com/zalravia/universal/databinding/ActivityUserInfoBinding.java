/*
 * Holds the views of the activity_user_info layout: a header block with an avatar and arrow image,
 * a stack of LinearLayout rows each paired with TextViews, an included black-title top bar, and
 * VIP image and text views. The inflate overloads create the tree from the layout and pass its
 * root to bind. bind searches for all twenty-one children in a fixed order, wraps the top bar in
 * its own binding, and either builds the instance or throws an exception naming the first id it
 * did not find. Every field is final and is set once by the private constructor, so the binding
 * never rebinds to another tree.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The root is a LinearLayout. getRoot returns this exact object, which bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadview;

  @NonNull
  public final AppCompatImageView ivArrorw;

  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBindWeixin;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout, so its own views
   * are reached through topbar's fields.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindWeixin;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutlogin;

  @NonNull
  public final TextView tvUserIdentity;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserno;

  @NonNull
  public final AppCompatImageView userInfoAivVip;

  @NonNull
  public final TextView userInfoTvVipState;

  /**
   * Parameter order must stay in step with the single call in bind. Most parameters share the
   * types LinearLayout or TextView, so a mismatch there would still compile and silently swap
   * widgets.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeadview, @NonNull AppCompatImageView ivArrorw,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llBindWeixin, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llLevel, @NonNull LinearLayout llModifyPwd,
      @NonNull LinearLayout llName, @NonNull LinearLayout llVip,
      @NonNull CommonTopbarBlackTitleBinding topbar, @NonNull TextView tvBindPhone,
      @NonNull TextView tvBindWeixin, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvOutlogin, @NonNull TextView tvUserIdentity, @NonNull TextView tvUserLabel,
      @NonNull TextView tvUserno, @NonNull AppCompatImageView userInfoAivVip,
      @NonNull TextView userInfoTvVipState) {
    this.rootView = rootView;
    this.clHeadview = clHeadview;
    this.ivArrorw = ivArrorw;
    this.ivHeadview = ivHeadview;
    this.llBindPhone = llBindPhone;
    this.llBindWeixin = llBindWeixin;
    this.llIdentity = llIdentity;
    this.llLevel = llLevel;
    this.llModifyPwd = llModifyPwd;
    this.llName = llName;
    this.llVip = llVip;
    this.topbar = topbar;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWeixin = tvBindWeixin;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOutlogin = tvOutlogin;
    this.tvUserIdentity = tvUserIdentity;
    this.tvUserLabel = tvUserLabel;
    this.tvUserno = tvUserno;
    this.userInfoAivVip = userInfoAivVip;
    this.userInfoTvVipState = userInfoTvVipState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater makes no layout params for the root. Its layout_ attributes
    // take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive layout params from parent without
    // adding the view. Adding happens in the next step.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on any break, id names the missing view. If both
    // ll_level and tv_name are absent, the check for ll_level comes first, so only ll_level is
    // reported and tv_name is never searched.
    missingId: {
      id = R.id.cl_headview;
      // findChildViewById searches under rootView and returns null when nothing carries the id.
      // The result is cast to the declared local type.
      ConstraintLayout clHeadview = ViewBindings.findChildViewById(rootView, id);
      if (clHeadview == null) {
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

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_bind_weixin;
      LinearLayout llBindWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llBindWeixin == null) {
        break missingId;
      }

      id = R.id.ll_identity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_modify_pwd;
      LinearLayout llModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPwd == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The top bar is fetched as a plain View because its binding class, not this one, knows the
      // types of its inner views.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // This call runs before the later checks. An exception thrown by the nested bind escapes
      // directly, without going through the missing-id message below.
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_weixin;
      TextView tvBindWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWeixin == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_outlogin;
      TextView tvOutlogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlogin == null) {
        break missingId;
      }

      id = R.id.tv_user_identity;
      TextView tvUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdentity == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_userno;
      TextView tvUserno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserno == null) {
        break missingId;
      }

      id = R.id.user_info_aiv_vip;
      AppCompatImageView userInfoAivVip = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAivVip == null) {
        break missingId;
      }

      id = R.id.user_info_tv_vip_state;
      TextView userInfoTvVipState = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTvVipState == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. A different root type fails with
      // ClassCastException even when all children exist.
      return new ActivityUserInfoBinding((LinearLayout) rootView, clHeadview, ivArrorw, ivHeadview,
          llBindPhone, llBindWeixin, llIdentity, llLevel, llModifyPwd, llName, llVip,
          binding_topbar, tvBindPhone, tvBindWeixin, tvLevel, tvName, tvOutlogin, tvUserIdentity,
          tvUserLabel, tvUserno, userInfoAivVip, userInfoTvVipState);
    }
    // getResourceName converts the stored id into its readable resource name, so the message names
    // the absent view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
