/*
 * Gives non-null, typed handles on the thirteen views that the pop_share layout must contain
 * beneath its RelativeLayout root. inflate builds the tree and forwards it to bind. bind resolves
 * every child by id in a fixed order, and the private constructor runs only once all of them are
 * found. If any id is absent, bind throws a NullPointerException whose message carries the first
 * missing id's resource name. The order of the lookups decides which view is reported when several
 * are missing, so it also matters for reading error messages.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  /**
   * Typed as LinearLayout, unlike the other rl-prefixed fields; the lookup in bind casts to this
   * type, so the layout must use a LinearLayout under this id.
   */
  @NonNull
  public final LinearLayout rlShareCodeView;

  @NonNull
  public final RelativeLayout rlShareQq;

  @NonNull
  public final RelativeLayout rlShareQzone;

  @NonNull
  public final RelativeLayout rlShareSina;

  @NonNull
  public final RelativeLayout rlShareWechat;

  @NonNull
  public final RelativeLayout rlShareWechatGroup;

  @NonNull
  public final TextView tvQqImg;

  @NonNull
  public final TextView tvQzoneImg;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvSinaImg;

  @NonNull
  public final TextView tvWechatGroupImg;

  @NonNull
  public final TextView tvWechatImg;

  /**
   * Private and called only from bind with views that have all been found. Its parameters follow
   * the same order as the lookups there and as the fields.
   */
  private PopShareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlCancel,
      @NonNull LinearLayout rlShareCodeView, @NonNull RelativeLayout rlShareQq,
      @NonNull RelativeLayout rlShareQzone, @NonNull RelativeLayout rlShareSina,
      @NonNull RelativeLayout rlShareWechat, @NonNull RelativeLayout rlShareWechatGroup,
      @NonNull TextView tvQqImg, @NonNull TextView tvQzoneImg, @NonNull TextView tvShareCode,
      @NonNull TextView tvSinaImg, @NonNull TextView tvWechatGroupImg,
      @NonNull TextView tvWechatImg) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlShareCodeView = rlShareCodeView;
    this.rlShareQq = rlShareQq;
    this.rlShareQzone = rlShareQzone;
    this.rlShareSina = rlShareSina;
    this.rlShareWechat = rlShareWechat;
    this.rlShareWechatGroup = rlShareWechatGroup;
    this.tvQqImg = tvQqImg;
    this.tvQzoneImg = tvQzoneImg;
    this.tvShareCode = tvShareCode;
    this.tvSinaImg = tvSinaImg;
    this.tvWechatGroupImg = tvWechatGroupImg;
    this.tvWechatImg = tvWechatImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller receives a detached root with
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand just below, which
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step records the id before looking it up, and a null result breaks out of the labeled
    // block. This way the thirteen lookups share one error path instead of thirteen separate
    // throws.
    missingId: {
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_share_code_view;
      // findChildViewById is generic. If rl_share_code_view names a view that is not a
      // LinearLayout, the assignment throws ClassCastException instead of reaching the null check.
      LinearLayout rlShareCodeView = ViewBindings.findChildViewById(rootView, id);
      if (rlShareCodeView == null) {
        break missingId;
      }

      id = R.id.rl_share_qq;
      RelativeLayout rlShareQq = ViewBindings.findChildViewById(rootView, id);
      if (rlShareQq == null) {
        break missingId;
      }

      id = R.id.rl_share_qzone;
      RelativeLayout rlShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (rlShareQzone == null) {
        break missingId;
      }

      id = R.id.rl_share_sina;
      RelativeLayout rlShareSina = ViewBindings.findChildViewById(rootView, id);
      if (rlShareSina == null) {
        break missingId;
      }

      id = R.id.rl_share_wechat;
      RelativeLayout rlShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlShareWechat == null) {
        break missingId;
      }

      id = R.id.rl_share_wechat_group;
      RelativeLayout rlShareWechatGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlShareWechatGroup == null) {
        break missingId;
      }

      // The six TextViews are looked up after all seven layouts. A missing TextView is reported
      // only if every layout before it was found.
      id = R.id.tv_qq_img;
      TextView tvQqImg = ViewBindings.findChildViewById(rootView, id);
      if (tvQqImg == null) {
        break missingId;
      }

      id = R.id.tv_qzone_img;
      TextView tvQzoneImg = ViewBindings.findChildViewById(rootView, id);
      if (tvQzoneImg == null) {
        break missingId;
      }

      id = R.id.tv_share_code;
      TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      id = R.id.tv_sina_img;
      TextView tvSinaImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSinaImg == null) {
        break missingId;
      }

      id = R.id.tv_wechat_group_img;
      TextView tvWechatGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatGroupImg == null) {
        break missingId;
      }

      id = R.id.tv_wechat_img;
      TextView tvWechatImg = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatImg == null) {
        break missingId;
      }

      // All thirteen children are non-null here. The root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new PopShareBinding((RelativeLayout) rootView, rlCancel, rlShareCodeView, rlShareQq,
          rlShareQzone, rlShareSina, rlShareWechat, rlShareWechatGroup, tvQqImg, tvQzoneImg,
          tvShareCode, tvSinaImg, tvWechatGroupImg, tvWechatImg);
    }
    // For example, if tv_share_code is missing, the nine lookups before it succeed, id is left at
    // R.id.tv_share_code, and the message names that resource. getResourceName throws its own
    // exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
