/*
 * Binds a settings row layout holding an icon, an arrow image, a title and the line1 and line2
 * text views, with no switch. inflate builds the tree and delegates to bind. bind resolves the
 * five ids in a fixed order and throws on the first missing one, so every field of a returned
 * binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * Its fields have the same names and types as ActSettingRcvItemImageBinding, so bind of either
 * class accepts any LinearLayout-rooted tree containing these five ids. Only inflate differs, in
 * which layout it inflates.
 */
public final class ActSettingRcvItemArrowsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrorw;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView tvTitle;

  private ActSettingRcvItemArrowsImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrorw, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrorw = ivArrorw;
    this.ivIcon = ivIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingRcvItemArrowsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingRcvItemArrowsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's root, not parent, and bind
    // sees the expected tree.
    View root = inflater.inflate(R.layout.act_setting_rcv_item_arrows_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingRcvItemArrowsImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order. For example, if iv_icon is missing, id stays at iv_icon, and
    // line1, line2 and tv_title are not searched.
    missingId: {
      id = R.id.iv_arrorw;
      AppCompatImageView ivArrorw = ViewBindings.findChildViewById(rootView, id);
      if (ivArrorw == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActSettingRcvItemArrowsImageBinding((LinearLayout) rootView, ivArrorw, ivIcon,
          line1, line2, tvTitle);
    }
    // The message carries the full resource name of the first view not found, which is easier to
    // act on than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
