/*
 * Binds the about screen: a ConstraintLayout root with three images, a layout named llBanquan,
 * five text views and an included top bar. bind resolves ten child ids in a fixed order. For the
 * top bar, it finds the included view, hands it to FlipCommonTopbarBlackTitleBinding.bind, and
 * stores that nested binding instead of the bare view. Callers then reach the title bar's own
 * children through topbar rather than through this class. The two inflate overloads differ only in
 * whether a parent is supplied and attached.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final LinearLayout llBanquan;

  /**
   * Typed as the nested binding, not as a View; its root is the included view found under
   * R.id.topbar.
   */
  @NonNull
  public final FlipCommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvGzh;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvXieyiUser;

  @NonNull
  public final TextView tvXieyiYinsi;

  private FlipActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDesc,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivWechat,
      @NonNull LinearLayout llBanquan, @NonNull FlipCommonTopbarBlackTitleBinding topbar,
      @NonNull TextView tvBottom, @NonNull TextView tvGzh, @NonNull TextView tvVersion,
      @NonNull TextView tvXieyiUser, @NonNull TextView tvXieyiYinsi) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.ivLogo = ivLogo;
    this.ivWechat = ivWechat;
    this.llBanquan = llBanquan;
    this.topbar = topbar;
    this.tvBottom = tvBottom;
    this.tvGzh = tvGzh;
    this.tvVersion = tvVersion;
    this.tvXieyiUser = tvXieyiUser;
    this.tvXieyiYinsi = tvXieyiYinsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the returned root carries no layout params from a
    // container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      // The top bar is looked up as a plain View because only its id is needed here. The null
      // check comes before the nested bind, so a missing include is reported under the topbar id.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested bind is reached only when the first four views and the include exist. The five
      // text views after it are checked only once it returns.
      FlipCommonTopbarBlackTitleBinding binding_topbar = FlipCommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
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

      id = R.id.tv_xieyi_user;
      TextView tvXieyiUser = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiUser == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_yinsi;
      TextView tvXieyiYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiYinsi == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups returned non-null views; the root cast still
      // assumes a ConstraintLayout and throws ClassCastException for any other root.
      return new FlipActivityAboutBinding((ConstraintLayout) rootView, ivDesc, ivLogo, ivWechat,
          llBanquan, binding_topbar, tvBottom, tvGzh, tvVersion, tvXieyiUser, tvXieyiYinsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
