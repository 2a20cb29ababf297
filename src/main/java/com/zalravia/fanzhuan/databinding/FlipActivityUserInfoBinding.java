/*
 * Binds the views of the flip_activity_user_info layout, whose root is a LinearLayout, to typed
 * fields. inflate creates the tree and passes its root to bind. bind resolves fifteen child ids
 * one after another in a fixed order. If all are present, it returns a binding with every field
 * set. The first absent id stops the search, and its resource name goes into the exception
 * message. The topbar entry is not kept as a raw view; it is wrapped by its own nested binding
 * class.
 */
package com.zalravia.fanzhuan.databinding;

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
import com.zalravia.fanzhuan.R;

public final class FlipActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadview;

  @NonNull
  public final AppCompatImageView ivArrorw;

  /**
   * Typed as the QMUI radius image view, so the view at iv_headview must be of that class, or the
   * generic lookup fails with a ClassCastException when it is assigned.
   */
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
  public final LinearLayout llName;

  /**
   * Nested binding over the view with id topbar. Its own bind runs inside this class's bind, so a
   * failure inside it surfaces before the text views below are looked up.
   */
  @NonNull
  public final FlipCommonTopbarBlackTitleBinding topbar;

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
  public final TextView tvUserno;

  /**
   * Private, so the only way to obtain an instance is through bind, after each of the fifteen
   * lookups has returned non-null.
   */
  private FlipActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeadview, @NonNull AppCompatImageView ivArrorw,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llBindWeixin, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llLevel, @NonNull LinearLayout llName,
      @NonNull FlipCommonTopbarBlackTitleBinding topbar, @NonNull TextView tvBindPhone,
      @NonNull TextView tvBindWeixin, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvOutlogin, @NonNull TextView tvUserno) {
    this.rootView = rootView;
    this.clHeadview = clHeadview;
    this.ivArrorw = ivArrorw;
    this.ivHeadview = ivHeadview;
    this.llBindPhone = llBindPhone;
    this.llBindWeixin = llBindWeixin;
    this.llIdentity = llIdentity;
    this.llLevel = llLevel;
    this.llName = llName;
    this.topbar = topbar;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWeixin = tvBindWeixin;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOutlogin = tvOutlogin;
    this.tvUserno = tvUserno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, which means attachToParent is false and the addView branch is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so that the returned view is the layout root
    // that bind needs. Attaching is then done by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.flip_activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityUserInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup assigns id first, so when a break jumps to the throw, id names the view that was
    // not found and not one that was found earlier.
    missingId: {
      // Lookups run in declaration order. If, for example, both ll_name and tv_name are missing,
      // only ll_name is reported, because it is checked first.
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

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // If the nested top bar is missing one of its own views, its bind throws with that inner id,
      // and tv_bind_phone through tv_userno are never checked.
      FlipCommonTopbarBlackTitleBinding binding_topbar = FlipCommonTopbarBlackTitleBinding.bind(topbar);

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

      id = R.id.tv_userno;
      TextView tvUserno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserno == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class fails here with a
      // ClassCastException even after all lookups have succeeded.
      return new FlipActivityUserInfoBinding((LinearLayout) rootView, clHeadview, ivArrorw,
          ivHeadview, llBindPhone, llBindWeixin, llIdentity, llLevel, llName, binding_topbar,
          tvBindPhone, tvBindWeixin, tvLevel, tvName, tvOutlogin, tvUserno);
    }
    // getResourceName converts the stored int id into its package:type/entry form, so the message
    // reads as a layout name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
