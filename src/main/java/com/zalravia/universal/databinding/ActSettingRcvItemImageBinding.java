/*
 * Binds the image-style settings row layout: an icon, an arrow image, a title and the line1 and
 * line2 text views. Callers either inflate the layout through one of the inflate overloads or hand
 * an existing root to bind. Both routes end in bind, which resolves five ids in order and throws
 * on the first one absent.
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
 * Instances are immutable and point at one specific view tree, so each inflated row needs its own
 * binding.
 */
public final class ActSettingRcvItemImageBinding implements ViewBinding {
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

  private ActSettingRcvItemImageBinding(@NonNull LinearLayout rootView,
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
  public static ActSettingRcvItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws.
   */
  @NonNull
  public static ActSettingRcvItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_setting_rcv_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingRcvItemImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every lookup must succeed before the constructor runs. On a failed lookup the break leaves
    // id at the failing value; for example, a missing line2 after three successes is what the
    // exception names.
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

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActSettingRcvItemImageBinding((LinearLayout) rootView, ivArrorw, ivIcon, line1,
          line2, tvTitle);
    }
    // The resource-name lookup of the failing id feeds the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
