/*
 * Binds the footer row layout of a part list, holding typed references to a container, a rounded
 * image and two text views. Callers either inflate the layout through inflate, which delegates to
 * bind, or bind an existing view directly. bind resolves the four required children in order. At
 * the first one absent, it throws a NullPointerException naming its resource.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.fanzhuan.R;

public final class FlipActPartlistRcvFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemVoice;

  @NonNull
  public final QMUIRadiusImageView ivIcon;

  @NonNull
  public final TextView tvFootDesc;

  @NonNull
  public final TextView tvFootTitle;

  private FlipActPartlistRcvFootViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemVoice, @NonNull QMUIRadiusImageView ivIcon,
      @NonNull TextView tvFootDesc, @NonNull TextView tvFootTitle) {
    this.rootView = rootView;
    this.clItemVoice = clItemVoice;
    this.ivIcon = ivIcon;
    this.tvFootDesc = tvFootDesc;
    this.tvFootTitle = tvFootTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActPartlistRcvFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActPartlistRcvFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only supplies layout params, because attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.flip_act_partlist_rcv_foot_view, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActPartlistRcvFootViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so breaking out leaves the failing ID in place
      // for the message.
      id = R.id.cl_item_voice;
      ConstraintLayout clItemVoice = ViewBindings.findChildViewById(rootView, id);
      if (clItemVoice == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      QMUIRadiusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_foot_desc;
      TextView tvFootDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFootDesc == null) {
        break missingId;
      }

      id = R.id.tv_foot_title;
      TextView tvFootTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFootTitle == null) {
        break missingId;
      }

      // Reached only when cl_item_voice, iv_icon, tv_foot_desc and tv_foot_title all resolved. The
      // root must also be a LinearLayout for the cast to pass.
      return new FlipActPartlistRcvFootViewBinding((LinearLayout) rootView, clItemVoice, ivIcon,
          tvFootDesc, tvFootTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
