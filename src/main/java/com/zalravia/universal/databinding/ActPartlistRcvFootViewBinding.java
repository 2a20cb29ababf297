/*
 * Gives typed access to the views of the act_partlist_rcv_foot_view layout under its LinearLayout
 * root. The two inflate overloads create the tree from the layout resource and pass it to bind.
 * bind requires five children: a ConstraintLayout, a QMUIRadiusImageView, a QMUILinearLayout and
 * two TextViews. It builds the binding only after finding each of them.
 */
package com.zalravia.universal.databinding;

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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ActPartlistRcvFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemVoice;

  @NonNull
  public final QMUIRadiusImageView ivIcon;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvFootDesc;

  @NonNull
  public final TextView tvFootTitle;

  private ActPartlistRcvFootViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemVoice, @NonNull QMUIRadiusImageView ivIcon,
      @NonNull QMUILinearLayout qmuiLlBg, @NonNull TextView tvFootDesc,
      @NonNull TextView tvFootTitle) {
    this.rootView = rootView;
    this.clItemVoice = clItemVoice;
    this.ivIcon = ivIcon;
    this.qmuiLlBg = qmuiLlBg;
    this.tvFootDesc = tvFootDesc;
    this.tvFootTitle = tvFootTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPartlistRcvFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent, and the inflater does not
    // apply the root layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPartlistRcvFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_partlist_rcv_foot_view, parent, false);
    // parent may be null only when attachToParent is false, since parent receives the root here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPartlistRcvFootViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path with its id.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported when more than one view is absent:
      // cl_item_voice is checked first and tv_foot_title last.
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

      id = R.id.qmui_ll_bg;
      QMUILinearLayout qmuiLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlBg == null) {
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

      // Every argument is non-null by this point, matching the @NonNull fields. The cast needs
      // rootView to be a LinearLayout.
      return new ActPartlistRcvFootViewBinding((LinearLayout) rootView, clItemVoice, ivIcon,
          qmuiLlBg, tvFootDesc, tvFootTitle);
    }
    // For instance, a layout lacking qmui_ll_bg throws with the name
    // com.zalravia.universal:id/qmui_ll_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
