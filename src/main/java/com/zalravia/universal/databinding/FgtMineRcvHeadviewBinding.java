/*
 * Binds the header layout of a list, exposing avatar, name, user number, note and vocabulary texts
 * and icons, a VIP badge and an arrow icon. It also carries a nested binding for an included top
 * bar. inflate builds the view tree and delegates to bind, which walks the required ids in a fixed
 * order, stops at the first absent one and throws with its resource name. The top bar is looked up
 * as a plain View and then wrapped by MainActTopbarBinding.bind, so this binding owns a child
 * binding rather than a single widget.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class FgtMineRcvHeadviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrorw;

  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final ImageView ivNotes;

  @NonNull
  public final ImageView ivVacbulary;

  @NonNull
  public final ImageView ivVipFlag;

  /**
   * Binding for the included top bar; reach its views through this object rather than looking them
   * up on the root.
   */
  @NonNull
  public final MainActTopbarBinding topbar;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final CustomFontTextView tvNotes;

  @NonNull
  public final TextView tvUserno;

  @NonNull
  public final CustomFontTextView tvVacbulary;

  private FgtMineRcvHeadviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrorw, @NonNull QMUIRadiusImageView ivHeadview,
      @NonNull ImageView ivNotes, @NonNull ImageView ivVacbulary, @NonNull ImageView ivVipFlag,
      @NonNull MainActTopbarBinding topbar, @NonNull CustomFontTextView tvName,
      @NonNull CustomFontTextView tvNotes, @NonNull TextView tvUserno,
      @NonNull CustomFontTextView tvVacbulary) {
    this.rootView = rootView;
    this.ivArrorw = ivArrorw;
    this.ivHeadview = ivHeadview;
    this.ivNotes = ivNotes;
    this.ivVacbulary = ivVacbulary;
    this.ivVipFlag = ivVipFlag;
    this.topbar = topbar;
    this.tvName = tvName;
    this.tvNotes = tvNotes;
    this.tvUserno = tvUserno;
    this.tvVacbulary = tvVacbulary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgtMineRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgtMineRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params for the root. When
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fgt_mine_rcv_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgtMineRcvHeadviewBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error below names the first missing view even when
    // later ones are missing too.
    int id;
    missingId: {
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

      id = R.id.iv_notes;
      ImageView ivNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivNotes == null) {
        break missingId;
      }

      id = R.id.iv_vacbulary;
      ImageView ivVacbulary = ViewBindings.findChildViewById(rootView, id);
      if (ivVacbulary == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Looked up as a generic View because it is the root of an included layout rather than a
      // typed widget.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Wraps the included root in its own binding before the remaining lookups continue; the
      // nested object, not the raw view, is what gets stored.
      MainActTopbarBinding binding_topbar = MainActTopbarBinding.bind(topbar);

      id = R.id.tv_name;
      CustomFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      CustomFontTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_userno;
      TextView tvUserno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserno == null) {
        break missingId;
      }

      id = R.id.tv_vacbulary;
      CustomFontTextView tvVacbulary = ViewBindings.findChildViewById(rootView, id);
      if (tvVacbulary == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout and throws
      // ClassCastException otherwise, even after all lookups succeeded.
      return new FgtMineRcvHeadviewBinding((ConstraintLayout) rootView, ivArrorw, ivHeadview,
          ivNotes, ivVacbulary, ivVipFlag, binding_topbar, tvName, tvNotes, tvUserno, tvVacbulary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
