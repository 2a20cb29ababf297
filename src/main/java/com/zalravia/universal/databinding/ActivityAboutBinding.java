/*
 * Binds a screen whose root is a ScrollView to sixteen direct view references plus one nested
 * CommonTopbarBlackTitleBinding. The views include TextViews, image views, a LinearLayout and a
 * Toolbar. inflate creates the hierarchy from activity_about and passes it to bind. bind resolves
 * each id in declaration order, and the topbar id is handed to the nested binding class before the
 * remaining lookups continue. Success yields an object with every field set. A missing id aborts
 * with a NullPointerException naming it, and no partial instance is returned.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutUsReport;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final QMUIRadiusImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivOtherApp;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final LinearLayout llBanquan;

  @NonNull
  public final TextView settingWebLink;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the other fields, this holds a binding rather than a view. It is built from the view
   * found under R.id.topbar, and its own fields give access to that bar's children.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContactTel;

  @NonNull
  public final TextView tvGzh;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvXieyiSdk;

  @NonNull
  public final TextView tvXieyiUser;

  @NonNull
  public final TextView tvXieyiUserList;

  @NonNull
  public final TextView tvXieyiYinsi;

  private ActivityAboutBinding(@NonNull ScrollView rootView, @NonNull TextView aboutUsReport,
      @NonNull ImageView ivDesc, @NonNull QMUIRadiusImageView ivLogo,
      @NonNull AppCompatImageView ivOtherApp, @NonNull AppCompatImageView ivWechat,
      @NonNull LinearLayout llBanquan, @NonNull TextView settingWebLink, @NonNull Toolbar toolbar,
      @NonNull CommonTopbarBlackTitleBinding topbar, @NonNull TextView tvBottom,
      @NonNull TextView tvContactTel, @NonNull TextView tvGzh, @NonNull TextView tvVersion,
      @NonNull TextView tvXieyiSdk, @NonNull TextView tvXieyiUser,
      @NonNull TextView tvXieyiUserList, @NonNull TextView tvXieyiYinsi) {
    this.rootView = rootView;
    this.aboutUsReport = aboutUsReport;
    this.ivDesc = ivDesc;
    this.ivLogo = ivLogo;
    this.ivOtherApp = ivOtherApp;
    this.ivWechat = ivWechat;
    this.llBanquan = llBanquan;
    this.settingWebLink = settingWebLink;
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvBottom = tvBottom;
    this.tvContactTel = tvContactTel;
    this.tvGzh = tvGzh;
    this.tvVersion = tvVersion;
    this.tvXieyiSdk = tvXieyiSdk;
    this.tvXieyiUser = tvXieyiUser;
    this.tvXieyiUserList = tvXieyiUserList;
    this.tvXieyiYinsi = tvXieyiYinsi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of parent, and parent only
    // contributes layout params. The addView below then requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order from aboutUsReport to tvXieyiYinsi. When several ids are
    // absent, only the first one reached is reported.
    missingId: {
      id = R.id.aboutUsReport;
      TextView aboutUsReport = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsReport == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      QMUIRadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_other_app;
      AppCompatImageView ivOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherApp == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      AppCompatImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_banquan;
      LinearLayout llBanquan = ViewBindings.findChildViewById(rootView, id);
      if (llBanquan == null) {
        break missingId;
      }

      id = R.id.setting_web_link;
      TextView settingWebLink = ViewBindings.findChildViewById(rootView, id);
      if (settingWebLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The view is fetched as a plain View because only its id is checked here. The nested bind
      // below deals with the top bar's own children.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Any exception thrown by CommonTopbarBlackTitleBinding.bind propagates from this line,
      // before tv_bottom and the later ids are checked, and bypasses the missingId path of this
      // method.
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_contact_tel;
      TextView tvContactTel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTel == null) {
        break missingId;
      }

      id = R.id.tv_gzh;
      TextView tvGzh = ViewBindings.findChildViewById(rootView, id);
      if (tvGzh == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_sdk;
      TextView tvXieyiSdk = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiSdk == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_user;
      TextView tvXieyiUser = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiUser == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_user_list;
      TextView tvXieyiUserList = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiUserList == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_yinsi;
      TextView tvXieyiYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiYinsi == null) {
        break missingId;
      }

      // Reaching this point means all sixteen lookups returned views and the top bar was bound.
      // The cast requires the root itself to be a ScrollView, or it throws ClassCastException.
      return new ActivityAboutBinding((ScrollView) rootView, aboutUsReport, ivDesc, ivLogo,
          ivOtherApp, ivWechat, llBanquan, settingWebLink, toolbar, binding_topbar, tvBottom,
          tvContactTel, tvGzh, tvVersion, tvXieyiSdk, tvXieyiUser, tvXieyiUserList, tvXieyiYinsi);
    }
    // id still holds the failed lookup's id. For example, if only tv_version is absent, the
    // lookups through tv_gzh succeed and the message names tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
