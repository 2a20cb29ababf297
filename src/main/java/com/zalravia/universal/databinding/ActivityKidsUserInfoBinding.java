/*
 * Binds the activity_kids_user_info layout, rooted in a LinearLayout, to its header, row, text and
 * image views, and to a nested binding for the included top bar. bind looks up the fourteen ids in
 * order. The topbar view is wrapped by CommonTopbarBlackTitleBinding.bind as soon as it is found,
 * and that nested object, not the raw view, is stored in the topbar field. Any missing id ends the
 * lookups with a NullPointerException that names it.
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

public final class ActivityKidsUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadview;

  @NonNull
  public final AppCompatImageView ivArrorw;

  /**
   * Comes from the QMUI library, and the view under iv_headview must be of this type for bind to
   * succeed.
   */
  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBindWeixin;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Holds the nested binding built from the view found under the topbar id, not that view itself.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindWeixin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutlogin;

  @NonNull
  public final AppCompatImageView userInfoAivVip;

  @NonNull
  public final TextView userInfoTvVipState;

  /**
   * Private, so every instance comes from bind with all fourteen lookups already checked non-null.
   */
  private ActivityKidsUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeadview, @NonNull AppCompatImageView ivArrorw,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llBindWeixin, @NonNull LinearLayout llName, @NonNull LinearLayout llVip,
      @NonNull CommonTopbarBlackTitleBinding topbar, @NonNull TextView tvBindPhone,
      @NonNull TextView tvBindWeixin, @NonNull TextView tvName, @NonNull TextView tvOutlogin,
      @NonNull AppCompatImageView userInfoAivVip, @NonNull TextView userInfoTvVipState) {
    this.rootView = rootView;
    this.clHeadview = clHeadview;
    this.ivArrorw = ivArrorw;
    this.ivHeadview = ivHeadview;
    this.llBindPhone = llBindPhone;
    this.llBindWeixin = llBindWeixin;
    this.llName = llName;
    this.llVip = llVip;
    this.topbar = topbar;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWeixin = tvBindWeixin;
    this.tvName = tvName;
    this.tvOutlogin = tvOutlogin;
    this.userInfoAivVip = userInfoAivVip;
    this.userInfoTvVipState = userInfoTvVipState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidsUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the new root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidsUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the LinearLayout root itself, which the cast in
    // bind depends on. Attaching to parent is handled by the branch below.
    View root = inflater.inflate(R.layout.activity_kids_user_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidsUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block at the first missing view, skipping the remaining lookups and
    // the return.
    missingId: {
      id = R.id.cl_headview;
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
      // Looked up as a plain View because the field stores a binding object. The null check runs
      // first, so the nested bind never receives null.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Wrapped right after its lookup and before tv_bind_phone is checked. The result is kept
      // only if all later lookups succeed; otherwise it is discarded when the exception is thrown.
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

      // The LinearLayout cast requires the view given to bind to be of that type. binding_topbar
      // goes into the topbar field in place of the raw view.
      return new ActivityKidsUserInfoBinding((LinearLayout) rootView, clHeadview, ivArrorw,
          ivHeadview, llBindPhone, llBindWeixin, llName, llVip, binding_topbar, tvBindPhone,
          tvBindWeixin, tvName, tvOutlogin, userInfoAivVip, userInfoTvVipState);
    }
    // id still holds the value of the failing check. For example, with ll_vip absent the lookups
    // stop there and topbar is never wrapped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
